/*
 * Hosts six tabs over one container. Each tab's fragment is created on its first selection; after
 * that it is only hidden and shown, so it keeps its state while the user switches tabs. The
 * fragments array tracks which fragments exist, and shown tracks which one is visible.
 */
package jzfd.iowcs.zmupdulq.activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;

import jzfd.iowcs.zmupdulq.fragment.ArticleFragment;
import jzfd.iowcs.zmupdulq.fragment.CalenderFragment;
import jzfd.iowcs.zmupdulq.fragment.HomeFragment;
import jzfd.iowcs.zmupdulq.fragment.MineFragment;
import jzfd.iowcs.zmupdulq.fragment.Tab2Frament;
import jzfd.iowcs.zmupdulq.fragment.TestFragment;
import live.hua.mojin.ad.AdActivity;

import zhitiao.hkaj.comg.R;

/**
 * The launcher: six tabs, each showing its own fragment.
 */
public class MainActivity extends AdActivity {
    private static final String[] TITLES = {"首页", "练习", "错题", "文章", "打卡", "我的"};
    /**
     * Slot i holds tab i's fragment once it has been created, and is null until then.
     */
    private final Fragment[] fragments = new Fragment[TITLES.length];
    /**
     * The visible fragment, which is hidden at the start of the next switch; null before the first
     * tab shows.
     */
    private Fragment shown;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        TabLayout tabs = findViewById(R.id.tabs);
        // The listener is added before the tabs because TabLayout selects the first tab added, so
        // showTab(0) runs while the tabs are being built.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        for (String title : TITLES) {
            tabs.addTab(tabs.newTab().setText(title));
        }
    }

    /**
     * Positions 0 to 4 map to fragments in tab order; any other position gets the last tab's
     * fragment.
     */
    private Fragment newFragment(int position) {
        switch (position) {
            case 0:
                return new HomeFragment();
            case 1:
                return new TestFragment();
            case 2:
                return new Tab2Frament();
            case 3:
                return new ArticleFragment();
            case 4:
                return new CalenderFragment();
            default:
                return new MineFragment();
        }
    }

    private void showTab(int position) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (shown != null) {
            transaction.hide(shown);
        }
        if (fragments[position] == null) {
            fragments[position] = newFragment(position);
            transaction.add(R.id.container, fragments[position]);
        } else {
            transaction.show(fragments[position]);
        }
        shown = fragments[position];
        // commitNow applies the hide and the add or show at once, so the next selection finds the
        // fragment already attached.
        transaction.commitNow();
    }
}
