/*
 * Static helpers that probe the device: they check and read files, run commands and read their
 * first output line, find key/value pairs in text lines, read Android system properties through
 * reflection, load a bundled JSON asset and inspect the screen configuration. Most helpers return
 * null or false instead of throwing when a file is absent, a command fails or reflection fails.
 * The file readers call fileExists before opening anything, and findPropertyValue works on any
 * list of lines, such as the output of readFileLines. The screen and asset helpers read
 * DeviceServices.context, so it must be set before they are called.
 */
package app.system

import android.annotation.SuppressLint
import android.content.res.Configuration
import app.device.DeviceServices
import java.io.BufferedReader
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.nio.charset.Charset
import java.util.regex.Pattern

object SystemUtils {
    /**
     * Points to the object itself, so Java callers can use SystemUtils.instance like a singleton
     * field.
     */
    @JvmField val instance = this

    fun fileExists(path: String): Boolean {
        val file = File(path)
        return file.exists()
    }

    /**
     * Only the first line of standard output is read, and the process is destroyed in finally
     * either way, so longer output is cut off. A failed exec or any Throwable gives null, and so
     * does a command that prints nothing.
     */
    fun runCommandForFirstLine(command: String): String? {
        var process: Process? = null

        try {
            process = Runtime.getRuntime().exec(command)

            val bufferedReader = BufferedReader(InputStreamReader(process.inputStream))
            return bufferedReader.readLine()
        } catch (ignored: Throwable) {
            //ignored
        } finally {
            process?.destroy()
        }

        return null
    }

    fun readFileLines(path: String): List<String>? {
        if (!fileExists(path)) {
            return null
        }
        val file = File(path)
        // Reads the whole file as UTF-8; an IOException thrown here is not caught, unlike in
        // readFileText.
        return file.readLines()
    }

    fun getExistingFile(path: String?): File? {
        return if (path == null) {
            null
        } else {
            if (!fileExists(path)) {
                null
            } else {
                File(path)
            }
        }
    }

    fun findPropertyValue(lines: List<String>, key: String): String? {
        // The key goes into the regex unescaped, so characters such as dots or brackets act as
        // regex syntax. Matching ignores case and allows any number of tabs before the colon but
        // exactly one space after it; for example key "model name" on the line "Model Name\t: Foo"
        // yields "Foo".
        val pattern = Pattern.compile("(?i)$key\t*: (.*)")

        // parse each line and return first match
        for (line in lines) {
            val matcher = pattern.matcher(line)

            // matches() needs the whole line to fit, so the key must start at the beginning of the
            // line.
            if (matcher.matches()) {
                return matcher.group(1)
            }
        }

        return null
    }

    fun readFileText(path: String?): String? {
        if (path == null) {
            return null
        }

        if (!fileExists(path)) {
            return null
        }

        return try {
            val file = File(path)
            // Trimming removes a trailing newline and surrounding spaces; any read error gives
            // null.
            file.bufferedReader().use { it.readText().trim() }
        } catch (ignored: Exception) {
            null
        }

    }

    @SuppressLint("PrivateApi")
    fun getSystemProperty(key: String): String? {
        return try {
            // The hidden platform class is reached by reflection, and its static get(String) is
            // invoked with a null receiver. A missing class or method or any other exception gives
            // null, and a non-String result also becomes null through as?.
            val systemPropertiesClass = Class.forName("android.os.SystemProperties")
            val getMethod = systemPropertiesClass.getMethod("get", String::class.java)
            val value = getMethod.invoke(null, key)
            value as? String
        } catch (e: Exception) {
            null
        }
    }

    fun runCommandSucceeds(command: Array<String>): Boolean {
        var process: Process? = null

        try {
            // The array form passes each argument as is, without splitting on spaces. The result
            // is true only if the command starts and prints at least one line; a failure to start
            // or empty output gives false.
            process = Runtime.getRuntime().exec(command)
            val bufferedReader = BufferedReader(InputStreamReader(process.inputStream))
            return bufferedReader.readLine() != null
        } catch (ignored: Throwable) {
            // ignored
        } finally {
            process?.destroy()
        }

        return false
    }

    /**
     * Gets current device's orientation and returns <code>true</code> if it is portrait, and
     * <code>false</code> otherwise.
     *
     * @return true if device is currently in portrait orientation, false otherwise.
     */
    fun isPortrait(): Boolean {
        val configuration = DeviceServices.context.resources.configuration
        // Square or undefined orientation counts as not portrait.
        return configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    }

    fun replaceSpacesWithComma(processorName: String?): String? {
        if (processorName == null) {
            return null
        }
        // Each single space becomes ", ", so "Cortex A53" gives "Cortex, A53", and two spaces in a
        // row give ", , ".
        return processorName.replace(" ", ", ")
    }

    fun readProcessorsJson(): String? {
        return try {
            val inputStream = DeviceServices.context.assets.open("processors.json")
            // The buffer is sized from available(), and the bytes read are decoded as UTF-8. An
            // IOException is printed and gives null.
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            String(buffer, Charset.forName("UTF-8"))
        } catch (ex: IOException) {
            ex.printStackTrace()
            null
        }
    }

    fun isLargeScreen(): Boolean {
        val configuration = DeviceServices.context.resources.configuration
        // The mask keeps only the size bits of screenLayout. The size constants rise from SMALL
        // through NORMAL and LARGE to XLARGE, so both LARGE and XLARGE screens pass.
        val screenLayout = configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK
        return screenLayout >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }

}
