#!/usr/bin/env bash
# Makes R.java for the app and every library, the resources file and the test config that
# Robolectric reads, and puts the AARs' classes where javac, kotlinc and surefire look.
set -e
cd "$(dirname "$0")"
t=$(realpath -m "${1:-target}"); res=(); pkgs=()
mkdir -p $t/gen $t/classes $t/test-classes/com/android/tools
for a in $t/aar/*.aar; do
  d=${a%.aar}; [ -d "$d" ] || unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && (cd $t/classes && unzip -qo "$d/classes.jar")
  if [ -d "$d/res" ] && [ -s "$d/R.txt" ]; then
    # aapt (v1) refuses these forms of the newer tools
    find "$d/res" -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f -m -J $t/gen -F $t/resources.ap_ -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --auto-add-overlay --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -I /usr/share/android-framework-res/framework-res.apk
# aapt refuses the Chinese asset names; jar stores them as UTF-8, which Robolectric reads
(cd src/main && jar uf "$t/resources.ap_" assets)
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=zhitiao.hkaj.comg
P
