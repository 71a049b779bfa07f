/*
 * Screen that, once its views are ready, asks its view model to start the face data sync; the call
 * is skipped when viewModel is null.
 */
package cn.dorbetec.zz.construction.base.kt.face

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.dorbetec.zz.kt.base.BaseActivity
import com.sytevio.wq.modules.work.R

class FaceRecognitionActivity : BaseActivity(), FaceRecognitionViewProtocol {

    override val contentLayoutId: Int
        get() = R.layout.common_face_recognition

    override fun getViewModel(): FaceRecognitionViewModel = ViewModelProvider(this).get(FaceRecognitionViewModel::class.java)

    override fun afterViews(savedInstanceState: Bundle?) {
        viewModel?.getFaceData()
    }

}
