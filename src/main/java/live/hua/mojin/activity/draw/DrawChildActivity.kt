/*
 * Hosts a drawing screen that loads the image file named by the "path" extra into a DrawBoardView
 * so the user can draw over it. Tapping the draw-mode icon toggles a popup of tool icons anchored
 * above it. Picking a tool sets the board's mode, closes the popup and swaps the icon. togglePopup
 * places the popup using heights that initView measured beforehand. Saving writes the board's
 * result bitmap to the shared image store off the main thread, records the path in two saved
 * models and an EventBus event, then closes the screen.
 */
package live.hua.mojin.activity.draw

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.Toast
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.widget.PopupWindowCompat
import androidx.lifecycle.lifecycleScope
import com.king.drawboard.view.DrawBoardView
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.qmuiteam.qmui.widget.QMUITopBar
import draw.board.lib.model.DrawFileEvent
import draw.board.lib.model.DrawLocalFileBean
import draw.board.lib.utils.FileUtils
import draw.board.lib.view.DrawColorPickerDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import live.hua.mojin.ad.AdActivity
import live.hua.mojin.entity.WorkModel
import org.greenrobot.eventbus.EventBus
import zhitiao.hkaj.comg.R

class DrawChildActivity : AdActivity() {
    /**
     * Inflated once on first use and then reused, so every popup shows the same view and the size
     * measured in initView stays valid.
     */
    private val popContentLazy = lazy {
        LayoutInflater.from(this).inflate(R.layout.draw_child_pop_select, null)
    }
    /**
     * Holds the most recent popup, or null before the first toggle. togglePopup reads it to decide
     * whether to close, and applyDrawMode dismisses it after a tool is chosen.
     */
    private var popupWindow: PopupWindow? = null

    override fun getLayoutId(): Int = R.layout.activity_draw_child

    override fun initView() {
        QMUIStatusBarHelper.translucent(this)
        // Measuring both views with unspecified specs fills measuredHeight before layout, which
        // togglePopup needs to compute its vertical offset.
        getPopContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        findViewById<ImageView>(R.id.ivDrawMode).measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        findViewById<QMUITopBar>(R.id.topbar).setTitle("绘画工具")
        findViewById<QMUITopBar>(R.id.topbar).addLeftBackImageButton().setOnClickListener { finish() }
        findViewById<DrawBoardView>(R.id.drawBoardView).setShowSelectedBox(true) //是否显示选中框
        findViewById<DrawBoardView>(R.id.drawBoardView).setPaintColor(Color.RED)
        findViewById<DrawBoardView>(R.id.drawBoardView).setDrawText("DrawBoard")
        findViewById<DrawBoardView>(R.id.drawBoardView)
            .setImageBitmap(decodeBitmap(intent.getStringExtra("path"))) //设置显示的背景图片
    }

    private fun decodeBitmap(path: String?): Bitmap {
        return BitmapFactory.decodeFile(path)
    }

    private fun getPopContentView(): View {
        return popContentLazy.value
    }

    /**
     * This is the shared tail of the tool buttons. The mode number goes to the board unchanged,
     * any existing popup closes, and the icon shows the chosen tool.
     */
    private fun applyDrawMode(mode: Int, @DrawableRes icon: Int) {
        findViewById<DrawBoardView>(R.id.drawBoardView).setDrawMode(mode)
        popupWindow?.dismiss()
        findViewById<ImageView>(R.id.ivDrawMode).setImageResource(icon)
    }

    private fun saveBitmap() {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                val contentValues = ContentValues().apply {
                    put(MediaStore.MediaColumns.DISPLAY_NAME, "draw_${System.currentTimeMillis()}")
                    put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                    // RELATIVE_PATH is only put on Android 10 and later, where the column exists.
                    // Older versions get the store's default location.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/drawboard")
                    }
                }

                // Inserting first yields the content URI that the JPEG, at quality 100, is
                // streamed into. The stream is closed by use.
                val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)!!
                contentResolver.openOutputStream(uri)?.use { out ->
                    findViewById<DrawBoardView>(R.id.drawBoardView).resultBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                }
                // The file path resolved from that URI is what gets stored, both in the
                // DrawLocalFileBean sent with the event and in a separate WorkModel.
                val path = FileUtils.getPathFromUri(baseContext, uri)
                val bean = DrawLocalFileBean().apply {
                    this.path = path
                    save()
                }
                EventBus.getDefault().post(DrawFileEvent(bean))
                WorkModel().apply {
                    this.path = path
                }.save()
            }
            // Runs after the IO block completes, back on the scope's main-thread dispatcher, so
            // the screen closes only once saving has finished.
            finish()
            Toast.makeText(this@DrawChildActivity, "保存成功", Toast.LENGTH_SHORT).show()
        }
    }

    private fun togglePopup() {
        (popupWindow?.takeIf { it.isShowing })?.dismiss()?.also { return }
        PopupWindow(this).also { popup ->
            popup.isOutsideTouchable = true
            popup.contentView = getPopContentView()
            val offset = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                12f,
                resources.displayMetrics
            ).toInt()
            // The negative offset lifts the popup above the icon. For example, with content 300px,
            // icon 150px and 12dp at density 3 (36px), yOff is -486 and xOff is -36.
            val yOff = -(getPopContentView().measuredHeight +
                    findViewById<ImageView>(R.id.ivDrawMode).measuredHeight + offset)
            PopupWindowCompat.showAsDropDown(
                popup, findViewById(R.id.ivDrawMode), -offset, yOff, Gravity.CENTER_HORIZONTAL
            )
            popupWindow = popup
        }
    }

    /**
     * Action buttons act and return at once. Tool buttons only set a mode and icon and fall
     * through to applyDrawMode. Unknown ids return, so the zero defaults never reach the board.
     */
    fun onClick(v: View) {
        var drawMode = 0
        var selectedDrawable = 0
        when (v.id) {
            R.id.ivClear -> {
                findViewById<DrawBoardView>(R.id.drawBoardView).a() //清除
                return
            }

            R.id.ivUndo -> {
                findViewById<DrawBoardView>(R.id.drawBoardView).r() //撤销
                return
            }

            R.id.ivRedo -> {
                findViewById<DrawBoardView>(R.id.drawBoardView).q() //恢复
                return
            }

            R.id.ivSave -> {
                saveBitmap()
                return
            }

            R.id.ivDrawMode -> {
                togglePopup()
                return
            }

            R.id.ivPen -> {
                // The picker starts at colorPrimary rather than the red set in initView. A chosen
                // color goes to the board's paint and to the pen button's background.
                DrawColorPickerDialog(false).also { dialog ->
                    dialog.setColor(ContextCompat.getColor(this, R.color.colorPrimary))//初始颜色
                    dialog.setOnColorSelectedListener(object : DrawColorPickerDialog.OnColorSelectedListener {
                        override
                        fun onColorSelected(color: Int) {
                            findViewById<DrawBoardView>(R.id.drawBoardView).setPaintColor(color)
                            findViewById<QMUIRadiusImageView>(R.id.ivPen).setBackgroundColor(color)
                        }
                    })
                }.also {
                    it.show(supportFragmentManager, "COLOR_SELECT")
                }
                return
            }

            R.id.ivPath -> {
                drawMode = 1
                selectedDrawable = R.mipmap.btn_menu_path
            }

            R.id.ivEraser -> {
                drawMode = 9
                selectedDrawable = R.mipmap.btn_menu_eraser
            }

            R.id.ivLine -> {
                drawMode = 3
                selectedDrawable = R.mipmap.btn_menu_line
            }

            R.id.ivRect -> {
                drawMode = 4
                selectedDrawable = R.mipmap.btn_menu_rect
            }

            R.id.ivOval -> {
                drawMode = 5
                selectedDrawable = R.mipmap.btn_menu_oval
            }

            R.id.ivText -> {
                drawMode = 7
                selectedDrawable = R.mipmap.btn_menu_text
            }

            R.id.ivBitmap -> {
                drawMode = 8
                selectedDrawable = R.mipmap.btn_menu_bitmap
            }

            R.id.ivMosaic -> {
                drawMode = 10
                selectedDrawable = R.mipmap.btn_menu_mosaic
            }

            else -> return
        }

        applyDrawMode(drawMode, selectedDrawable)
    }


}
