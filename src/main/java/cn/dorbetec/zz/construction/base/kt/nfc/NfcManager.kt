/*
 * Drives NFC identity-card reading for one Activity. onCreate authorizes the reader SDK and then
 * wires views to an open-NFC dialog. onResume and onPause switch foreground dispatch on and off so
 * that tag intents reach onNewIntent, and resolveIntent passes tech or tag discoveries to
 * readCard. readCard builds a card id and a hash of the intent's parcel data and reuses a saved
 * NfcUserInfo when one matches and its cropped photo exists; otherwise it asks the SDK to read the
 * card. Results go out through userInfoLiveData, and successful reads are also saved to the
 * database.
 */
package cn.dorbetec.zz.construction.base.kt.nfc

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.nfc.NfcAdapter
import android.os.BaseBundle
import android.os.Parcel
import android.view.View
import androidx.lifecycle.MutableLiveData
import cn.dorbetec.contactmodule.ContactApplicationLogic
import cn.dorbetec.contactmodule.UpDataUtils
import cn.dorbetec.zz.construction.base.kt.utils.IsFileUtil
import cn.dorbetec.zz.kt.extension.setVisibility
import cn.dorbetec.zz.kt.extension.transform
import cn.dorbetec.zz.nfc.NfcUtils
import com.nfc.AuthorCallBack
import com.nfc.NFCardReaderByRx
import com.nfc.ReadCallBack
import com.nfc.UserInfo
import com.sytevio.utils.L
import com.sytevio.utils.MD5Util
import com.sytevio.wq.data.WPf
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream

class NfcManager(private val activity: Activity) {

    /**
     * Hex card id taken from the last intent handled by getNfcMessage; readCard rejects a value
     * that parses to zero.
     */
    private var nfcId: String? = null
    /**
     * MD5 of the first byte of the intent extras' parcelled data; it is paired with nfcId as the
     * database lookup key.
     */
    private var nfcParcel: String? = null
    /**
     * Passed to the SDK at init; nothing in this class sets it, so it stays false.
     */
    private var isUseNetImage: Boolean = false


    /**
     * Receives each card's NfcUserInfo, whether cached or freshly read; postValue lets SDK
     * callbacks publish from any thread.
     */
    val userInfoLiveData: MutableLiveData<NfcUserInfo> by lazy {
        MutableLiveData()
    }

    /**
     * Supplies the adapter, pending intent, id reading, enable check and settings launch used
     * below; it is created on first use.
     */
    val utils: NfcUtils by lazy { NfcUtils(activity) }

    // 为防止该方法重复调用
    @Volatile
    private var isReading = false


    /**
     * Views are wired only after authorization succeeds; on failure they keep their current
     * visibility and listeners. The dialog opens by itself only once, tracked by a stored flag
     * that defaults to true.
     */
    fun onCreate(vararg views: View) {
        initNfc {
            val isFirst = WPf.getInstance().get(NFC_DIALOG_FIRST_START, Boolean::class.java, true)
            if (isFirst) {
                dialog.show()
                WPf.getInstance().put(NFC_DIALOG_FIRST_START, false)
            }

            views.forEach {
                // Visibility follows utils.check(), and every click shows the dialog again.
                it.setVisibility(utils.check())
                it.setOnClickListener {
                    dialog.show()
                }
            }
        }
    }

    private fun initNfc(callBack: () -> Unit) {
        // callBack runs only from authorSuccess; authorFailed just shows a toast with the SDK
        // message.
        NFCardReaderByRx.getInstance().init(activity, APP_KEY, APP_SEC, isUseNetImage, object : AuthorCallBack {
            override fun authorSuccess(message: String?) {
                callBack()
            }

            override fun authorFailed(message: String?) {
                L.toastShort("Nfc授权失败:$message")
            }
        })
    }

    fun onNewIntent(intent: Intent) {
        resolveIntent(intent)
    }

    fun onResume() {
        utils.adapter?.apply {
            // Null filters and tech lists send any discovered tag to this activity through the
            // pending intent while it is resumed; onPause undoes this.
            enableForegroundDispatch(activity, utils.pendingIntent, null, null);
        }
    }

    /**
     * Synchronized so that two intents cannot run readCard at once on this instance. Exceptions,
     * such as a non-hex nfcId failing toLong(16), are printed and dropped.
     */
    @Synchronized
    fun resolveIntent(intent: Intent) {
        try {
            val action = intent.action
            if (NfcAdapter.ACTION_TECH_DISCOVERED == action || NfcAdapter.ACTION_TAG_DISCOVERED == action) {
                readCard(intent)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun onPause() {
        utils.adapter?.apply {
            disableForegroundDispatch(activity)
        }
    }

    fun onDestroy() {
        utils.gc()
    }

    fun onActivityResult(requestCode: Int) {
        // Only REQUEST_CODE, which the dialog uses to open settings, is checked; if NFC is still
        // off on return, a toast explains that the feature cannot work.
        if (requestCode == REQUEST_CODE && !utils.enable()) {
            L.toastShort("请打开NFC开关，否则将无法使用该功能")
        }
    }

    /**
     * 读取卡信息
     * 如果本地已有 则拉取本地信息 如果没有调用readCardCore方法调用插件
     */
    private fun readCard(intent: Intent) {
        getNfcMessage(intent)

        // A null id skips this check. An id such as "00000000" parses to 0, so the read stops with
        // a toast.
        if (nfcId != null && 0L == nfcId?.toLong(16)) {
            L.toastShort("未识别出身份证，请贴着手机安置一段时间")
            return
        }
        // A cache hit requires both the id and the parcel hash to match.
        ContactApplicationLogic.getInstance().dbUtil.findByWhere(
            NfcUserInfo::class.java,
            "nfcId = '$nfcId' AND nfcParcel = '$nfcParcel'"
        )?.apply {
            val cropNfcPath = IsFileUtil.getCropNfcPath(nfcId)
            val cropFile = File(cropNfcPath)
            // A cached record whose crop image is missing is read from the card again instead of
            // being posted.
            if (!cropFile.exists()) {
                readIntentCard(intent);
            } else {
                userInfoLiveData.postValue(this)
            }
        } ?: let {
            val findAll = ContactApplicationLogic.getInstance().dbUtil.findAll(NfcUserInfo::class.java)
            // On a cache miss with more than 500 records, findAll's first record is deleted; for
            // example, 501 drop to 500 before the new save.
            if (findAll != null && findAll.size > 500) ContactApplicationLogic.getInstance().dbUtil.delete(findAll[0])
            readIntentCard(intent)
        }
    }

    /**
     * 读取卡信息 调用第三方插件
     */
    private fun readIntentCard(intent: Intent) {
        if (isReading) return
        isReading = true
        // Captured so the callbacks use this intent's id and hash even if a later intent replaces
        // the fields.
        val cardId = nfcId
        val cardParcel = nfcParcel
        UpDataUtils.thirdpartyStatsUpdata(UpDataUtils.UpTypeEnum.UP_NFC.value(), "新增人员");
        NFCardReaderByRx.getInstance().readCardCore(intent, object : ReadCallBack {
            override fun errorBack(message: String?) {
                L.toastShort("未识别出身份证，请重试")
                isReading = false
            }

            override fun successRead(usageInfo: UserInfo?) {
                // A null UserInfo counts as a failed read; both branches clear isReading.
                usageInfo?.let {
                    val info = NfcUserInfo()
                    info.apply {
                        nfcId = cardId
                        nfcParcel = cardParcel
                        id = it.id
                        name = it.name
                        sex = it.sex
                        nation = it.nation
                        brithday = it.brithday
                        address = it.address
                        issue = it.issue
                        exper = it.exper
                        exper2 = it.exper2
                        ContactApplicationLogic.getInstance().dbUtil.save(this)
                    }
                    userInfoLiveData.postValue(info)
                    isReading = false
                } ?: let {
                    L.toastShort("未识别出身份证，请贴着手机安置一段时间")
                    isReading = false
                }
            }

            override fun headMsg(headMsg: String?) {
                val headPicUtils = HeadPicUtils()
                val bt = headPicUtils.decodeImageByte(headMsg)
                val bit_buff = ByteArray(38862)
                // Only status 1 writes the photo, as a JPEG at quality 100, to the original-photo
                // file for cardId.
                val status = headPicUtils.GetPicByBuff(bt, bit_buff);
                if (status == 1) {
                    //当解析成功时保存
                    val file = IsFileUtil.getOriginalNfcFile(cardId)
                    val fileOutputStream = FileOutputStream(file)
                    val bitmap = BitmapFactory.decodeByteArray(bit_buff, 0, 38862)
                    // use closes the buffered stream, which also closes fileOutputStream.
                    BufferedOutputStream(fileOutputStream).use {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
                        it.flush()
                    }
                } else {
                    L.toastShort("头像解析失败请重试")
                }
            }

            override fun processBack(message: String?) {
            }
        })
    }


    /**
     * nfc信息获取
     */
    private fun getNfcMessage(intent: Intent) {
        // Scans BaseBundle's fields by reflection and logs each name. For mParcelledData, it reads
        // one byte from the extras' parcel and hashes that byte's string form.
        BaseBundle::class.java.declaredFields.forEach {
            it.isAccessible = true
            val name = it.name
            L.e("NfcMessage:$name")
            if ("mParcelledData" == name) {
                val parcel = it.get(intent.extras).transform<Parcel?>()
                nfcParcel = MD5Util.md32(parcel?.readByte().toString())
            }
        }

        // The id is read after the hash, so both fields describe the same intent when readCard
        // uses them.
        nfcId = utils.readNfcId(intent)
    }


    /**
     * 开启nfc对话框
     */
    private val dialog: NfcAlertDialog by lazy {
        // The dialog is built on first show. Its button opens NFC settings with REQUEST_CODE,
        // which onActivityResult checks on return.
        NfcAlertDialog(activity) {
            utils.startToNfcSettings(REQUEST_CODE)
        }
    }

    companion object {
        private const val REQUEST_CODE = 0;

        private const val APP_KEY = "YOUR_NFC_APP_KEY"
        private const val APP_SEC = "YOUR_NFC_APP_SECRET"

        /**
         * Preference key for the dialog's one-time automatic display in onCreate.
         */
        private const val NFC_DIALOG_FIRST_START = "nfc_dialog_first_start"
    }
}
