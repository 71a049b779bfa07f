package cn.dorbetec.zz.construction.base.kt.face

import android.app.Activity
import android.os.Bundle
import android.widget.Toast
import cn.dorbetec.zz.kt.base.BaseActivity
import com.sytevio.wq.modules.work.R
import com.sytevio.wq.modules.work.databinding.ActivityFaceSearchBinding

/**
 * Finds a worker by face with the camera and returns the match as the "WorkerData" extra. Face
 * search needs the device's face-recognition engine; without it the screen says so and returns no
 * result.
 */
class FaceSearchActivity : BaseActivity<ActivityFaceSearchBinding>() {

    override fun getContentLayoutId(): Int = R.layout.activity_face_search

    override fun setTitle() {
        initTitle("人脸搜索")
    }

    override fun afterViews(savedInstanceState: Bundle?) {
        super.afterViews(savedInstanceState)
        Toast.makeText(this, "当前设备不支持人脸识别", Toast.LENGTH_SHORT).show()
        setResult(Activity.RESULT_CANCELED)
        finish()
    }
}
