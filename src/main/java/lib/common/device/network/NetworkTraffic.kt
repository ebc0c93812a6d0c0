/*
 * Wraps the content strings of NetworkModule's download and upload speed items in Speed objects,
 * read anew on each call; toDisplayString returns the string unchanged.
 */
package lib.common.device.network

import app.camera.info.NetworkModule

/** The download and upload speeds as NetworkModule reads them, each shown as "<n> KB/s". */
object NetworkTraffic {
    fun getDownloadSpeed(): Speed = Speed(NetworkModule.instance.downloadSpeed.content)
    fun getUploadSpeed(): Speed = Speed(NetworkModule.instance.uploadSpeed.content)

    class Speed(private val text: String) {
        fun toDisplayString() = text
    }
}
