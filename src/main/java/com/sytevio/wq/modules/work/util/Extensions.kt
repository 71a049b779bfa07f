/*
 * Turns the Rx-based OssUtils uploads into suspend functions. Each extension starts an upload with
 * an UploadConfig of type HUAWEIYUN carrying force and playTime, subscribes with an RxSubscriber,
 * and resumes the coroutine with the returned string on success or throws the error on failure.
 */
package com.sytevio.wq.modules.work.util

import com.sytevio.wq.component.utils.OssUtils
import com.sytevio.wq.component.utils.UploadConfig
import com.sytevio.wq.component.utils.UploadEnum
import com.sytevio.wq.component.utils.rx.RxSubscriber

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Passes the whole list, which may be null, to upLoadFiles, and suspends the caller until the
 * subscriber reports.
 */
suspend fun List<String?>?.upload2HanWei(
    force: Boolean = false,
    playTime: Long = 0
): String =
    suspendCoroutine{
           OssUtils.upLoadFiles(this, UploadConfig(UploadEnum.HUAWEIYUN.type,force, playTime))
               .subscribe(object :RxSubscriber<String>(){
                   override fun onSuccess(t: String) {
                       it.resume(t)
                   }
                   override fun onError(e: Throwable) {
                       // The base subscriber's own error handling runs before the exception is
                       // rethrown into the coroutine.
                       super.onError(e)
                       it.resumeWithException(e)
                   }
               })

    }

/**
 * Does the same for one path through upLoadFile.
 */
suspend fun String?.upload2HanWei(
    force: Boolean = false,
    playTime: Long = 0
): String =
    suspendCoroutine{
        OssUtils.upLoadFile(this, UploadConfig(UploadEnum.HUAWEIYUN.type,force, playTime))
            .subscribe(object :RxSubscriber<String>(){
                override fun onSuccess(t: String) {
                    it.resume(t)
                }
                override fun onError(e: Throwable) {
                    super.onError(e)
                    it.resumeWithException(e)
                }
            })

    }
