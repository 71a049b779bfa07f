/*
 * Shows a form as a list of rows. initView adds a RecyclerView and a hidden bottom button strip to
 * the root LinearLayout, and observeLiveData hands each list the view model publishes to
 * FormAdapter. FormAdapter builds the six common row types in code and inflates page-defined rows
 * from their registered layouts, binding both by view type. Attachment rows nest a four-column
 * grid driven by FileAdapter.
 */
package cn.dorbetec.zz.kt.client.page.form

import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.dorbetec.zz.kt.base.BaseActivity
import cn.dorbetec.zz.kt.sealed.Dp
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.sytevio.utils.glide.model.GlideUuid
import com.sytevio.utils.init.R
import com.sytevio.wq.data.AttachmentData

/**
 * 表单界面：ViewModel（BaseFormViewModel）给出的行依次显示在列表中，底部可放按钮。
 * 通用行见 FormViewType，页面自己的行由 addSpecialViewType 提供
 */
abstract class BaseFormActivity<VB : ViewDataBinding> : BaseActivity<VB>() {

    override fun getContentLayoutId(): Int = R.layout.activity_base_from

    /**
     * Returns null here, so no rows are observed until a subclass returns its view model.
     */
    override fun getViewModel(): BaseFormViewModel? = null

    /**
     * 页面自定义的行类型
     */
    open fun addSpecialViewType(): List<FormSpecialViewType>? = null

    lateinit var recyclerView: RecyclerView

    lateinit var bottomLayout: LinearLayout

    /**
     * Lazy so that addSpecialViewType, which subclasses override, is read once, at first use in
     * initView, after construction.
     */
    val adapter by lazy { FormAdapter(addSpecialViewType()) }

    override fun initView() {
        super.initView()
        val content = findViewById<ViewGroup>(android.R.id.content)!!
        // Rows go into the layout's first child when it is a LinearLayout; otherwise a new
        // vertical LinearLayout filling the content view is added.
        val root = content.getChildAt(0) as? LinearLayout ?: LinearLayout(this).also {
            it.orientation = LinearLayout.VERTICAL
            content.addView(it, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
        recyclerView = RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(this@BaseFormActivity)
            setBackgroundColor(Color.parseColor("#F5F6F8"))
        }
        // Zero height with weight 1 makes the list take whatever height the bottom strip leaves.
        root.addView(recyclerView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        bottomLayout = LinearLayout(this).apply {
            orientation = LinearLayout.HORIZONTAL
            visibility = View.GONE
        }
        root.addView(bottomLayout, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Dp.dp_30 + Dp.dp_20))
        recyclerView.adapter = adapter
    }

    override fun observeLiveData() {
        super.observeLiveData()
        getViewModel()?.liveData?.observe(this) {
            adapter.setList(it)
        }
    }

    /**
     * 底部按钮区：换成给出的 view，依次横排
     */
    fun showBottomLayout(vararg views: View) {
        // Clearing first makes each call replace the buttons rather than add to them; views
        // without layout params get wrap-content defaults.
        bottomLayout.removeAllViews()
        views.forEach { bottomLayout.addView(it) }
        bottomLayout.visibility = View.VISIBLE
    }

    fun dismissBottomLayout() {
        // Only hides the strip and keeps its buttons; showing it again takes showBottomLayout,
        // which replaces them.
        bottomLayout.visibility = View.GONE
    }

    /**
     * 表单行的适配器：通用行由代码生成，自定义行用各自的布局
     */
    class FormAdapter(private val specialTypes: List<FormSpecialViewType>?) :
        BaseMultiItemQuickAdapter<FormData, BaseViewHolder>() {

        init {
            // Each special type's layout is registered under commonTypeCount + 1 + type, so type 0
            // is registered as view type 6.
            specialTypes?.forEach { addItemType(it.itemType, it.layout) }
        }

        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            // View types above commonTypeCount (5) are page-defined and inflated from their
            // registered layout; types 0 to 5 are built below.
            if (viewType > FormSpecialViewType.commonTypeCount) {
                return super.onCreateDefViewHolder(parent, viewType)
            }
            val context = parent.context
            val view: View = when (viewType) {
                FormViewType.DividerViewType.type -> View(context)
                FormViewType.FileGridViewType.type -> RecyclerView(context).apply {
                    layoutManager = GridLayoutManager(context, 4)
                    setBackgroundColor(Color.WHITE)
                    setPadding(Dp.dp_15, Dp.dp_8, Dp.dp_15, Dp.dp_8)
                }
                else -> LinearLayout(context).apply {
                    orientation = LinearLayout.HORIZONTAL
                    gravity = Gravity.CENTER_VERTICAL
                    // Group title rows share the list's grey background; all other rows are white.
                    setBackgroundColor(
                        if (viewType == FormViewType.TextViewType.type) Color.parseColor("#F5F6F8") else Color.WHITE
                    )
                    setPadding(Dp.dp_15, Dp.dp_12, Dp.dp_15, Dp.dp_12)
                    addView(TextView(context).apply {
                        // Shared generated ids let convert find the title, subtitle and image in
                        // any row built here.
                        id = TITLE_ID
                        setTextColor(Color.parseColor("#333333"))
                        if (viewType == FormViewType.TitleTextViewType.type) setTypeface(typeface, Typeface.BOLD)
                    }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
                    if (viewType == FormViewType.ContentImageViewType.type) {
                        addView(ImageView(context).apply {
                            id = IMAGE_ID
                            scaleType = ImageView.ScaleType.CENTER_CROP
                        }, LinearLayout.LayoutParams(Dp.dp_30 + Dp.dp_10, Dp.dp_30 + Dp.dp_10))
                    } else if (viewType != FormViewType.TextViewType.type) {
                        addView(TextView(context).apply {
                            id = SUBTITLE_ID
                            gravity = Gravity.END
                            setTextColor(Color.parseColor("#666666"))
                        }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2f))
                    }
                }
            }
            // RecyclerView needs its own layout params on item views; divider rows get their real
            // height in convert.
            view.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            return createBaseViewHolder(view)
        }

        override fun convert(holder: BaseViewHolder, item: FormData) {
            // Page-defined rows are matched by view type and handed to that type's convert; a null
            // convert leaves the inflated view unbound.
            val special = specialTypes?.firstOrNull { it.itemType == holder.itemViewType }
            if (special != null) {
                special.convert?.invoke(holder, item)
                return
            }
            when (holder.itemViewType) {
                FormViewType.DividerViewType.type -> {
                    // Set on every bind because holders are recycled; a null height gives Dp.dp_8,
                    // and replacing the params makes the view re-measure.
                    holder.itemView.layoutParams = holder.itemView.layoutParams.apply { height = item.height ?: Dp.dp_8 }
                }
                FormViewType.FileGridViewType.type -> {
                    val grid = holder.itemView as RecyclerView
                    grid.adapter = FileAdapter().also { it.setList(item.files) }
                }
                else -> {
                    // Null text becomes empty so a recycled row shows no old value; getViewOrNull
                    // skips views that the row type lacks.
                    holder.getViewOrNull<TextView>(TITLE_ID)?.text = item.title ?: ""
                    holder.getViewOrNull<TextView>(SUBTITLE_ID)?.text = item.subTitle ?: ""
                    holder.getViewOrNull<ImageView>(IMAGE_ID)?.let { image ->
                        val request = Glide.with(image).load(if (item.imageUuid.isNullOrEmpty()) null else GlideUuid(item.imageUuid))
                        item.rightIconRes?.let { request.placeholder(it).error(it) }
                        request.into(image)
                    }
                }
            }
        }

        companion object {
            /**
             * Generated once per process; generated ids never collide with each other or with the
             * R.id values from the build.
             */
            private val TITLE_ID = View.generateViewId()
            private val SUBTITLE_ID = View.generateViewId()
            private val IMAGE_ID = View.generateViewId()
        }
    }

    /**
     * 附件宫格中的图片
     */
    class FileAdapter : BaseQuickAdapter<AttachmentData, BaseViewHolder>(0) {

        /**
         * The base class gets layout id 0 because each cell's ImageView is built here instead of
         * inflated; cells fill their grid column.
         */
        override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            val image = ImageView(parent.context).apply {
                scaleType = ImageView.ScaleType.CENTER_CROP
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Dp.dp_30 * 2)
                setPadding(Dp.dp_5, Dp.dp_5, Dp.dp_5, Dp.dp_5)
            }
            return createBaseViewHolder(image)
        }

        override fun convert(holder: BaseViewHolder, item: AttachmentData) {
            val image = holder.itemView as ImageView
            // As in the image row, a null or empty fileUuid becomes a null Glide model.
            Glide.with(image).load(if (item.fileUuid.isNullOrEmpty()) null else GlideUuid(item.fileUuid)).into(image)
        }
    }
}
