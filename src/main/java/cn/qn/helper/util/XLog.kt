/*
 * Builds a log line prefixed with the calling class file, line and method, found by indexing the
 * current thread's stack trace, and sends it to LogPrinter or, in the JSON and XML modes, prints
 * it line by line through Log.d. log chooses the tag and message and delegates to printLog through
 * the shared singleton instance. printLog does nothing while the companion's debug flag is false,
 * and the enabled flag decides whether any tag is passed. Non-string objects are serialized with
 * the companion's lazily created Gson.
 */
package cn.qn.helper.util

import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import common.log.util.LogPrinter
import common.text.util.TextConstants
import java.io.StringReader
import java.io.StringWriter
import javax.xml.transform.OutputKeys
import javax.xml.transform.TransformerFactory
import javax.xml.transform.stream.StreamResult
import javax.xml.transform.stream.StreamSource
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * 类简介:log打印 辅助类
 *
 */
class XLog private constructor() {

    /**
     * Log 打印
     * @param type
     * @param tag
     * @param depth 栈深度
     * @param msg
     */
    fun printLog(type: Int, tag: String?, depth: Int, msg: Any?) {
        // Returns before touching the stack when debug is off.
        if (!debug) return

        // depth indexes the stack trace array, so it must match the number of frames between the
        // caller and this call; an index past the end throws ArrayIndexOutOfBoundsException.
        val stackTraceElement =
            Thread.currentThread().stackTrace[depth]

        // Takes the simple name from the qualified class name and uses .kt unless the source file
        // ends with .java; for example, a.b.Foo$bar in Foo.kt gives Foo$bar.kt, then Foo.kt after
        // the cut at the first $ below.
        val fileName =
            stackTraceElement.className.split(".").toTypedArray()
        var suffix = ".java"
        if (!stackTraceElement.fileName.endsWith(".java")) {
            suffix = ".kt"
        }
        //获取类名
        var className: String = if (fileName.isNotEmpty()) {
            "${fileName[fileName.size - 1]}$suffix"
        } else {
            stackTraceElement.className
        }

        //匿名类情况
        if (className.contains("\$")) {
            className = "${className.split("\$")[0]}$suffix"
        }

        //方法名
        val methodName = stackTraceElement.methodName
        // Frames with an unknown or native location report a negative line number, which is shown
        // as 0.
        val lineNumber = if (stackTraceElement.lineNumber < 0) 0 else stackTraceElement.lineNumber

        //未指定tag时使用类名
        val tagName = tag ?: className

        // When enabled is off the tag is null; when it is on, an empty tag falls back to "XLog".
        val finalTag: String? = when {
            enabled && tagName.isEmpty() -> "XLog"
            enabled -> tagName
            else -> null
        }
        // A null message becomes a fixed notice, strings pass through unchanged, and anything else
        // is serialized to JSON by the companion Gson.
        val finalMessage: String = when {
            msg == null -> {
                "Log with null object"
            }
            msg is String -> {
                msg
            }
            else -> {
                gson.toJson(msg)
            }
        }
        val headString = "[ ($className:$lineNumber)#$methodName ] "
        // The four named levels and every value other than 7 and 8 reach printDefault with the
        // level unchanged; 7 and 8 print multi-line, reformatted output instead.
        when (type) {
            Log.ERROR -> {
                LogPrinter.printDefault(Log.ERROR, finalTag, headString + finalMessage)
            }
            Log.DEBUG -> {
                LogPrinter.printDefault(Log.DEBUG, finalTag, headString + finalMessage)
            }
            Log.INFO -> {
                LogPrinter.printDefault(Log.INFO, finalTag, headString + finalMessage)
            }
            Log.WARN -> {
                LogPrinter.printDefault(Log.WARN, finalTag, headString + finalMessage)
            }
            7 -> {
                /**
                 * 格式化json 字符串
                 */
                var message = finalMessage
                try {
                    // Text starting with { or [ is reparsed and reindented by 4 spaces; text that
                    // fails to parse throws JSONException and is printed unchanged.
                    message = when {
                        message.startsWith("{") -> {
                            val jsonObject = JSONObject(message)
                            jsonObject.toString(4)//缩进
                        }
                        message.startsWith("[") -> {
                            val jsonArray = JSONArray(message)
                            jsonArray.toString(4)
                        }
                        else -> {
                            finalMessage
                        }
                    }
                } catch (e: JSONException) {
                    //不是合法的JSON 原样输出
                }
                /***************************日志格式处理******************************/
                //日志格式
                LogPrinter.printLine(finalTag, true)
                val logContent = headString + TextConstants.LINE_SEPARATOR + message
                // Splits the head and body on TextConstants.LINE_SEPARATOR, drops trailing empty
                // pieces, and writes each line with Log.d prefixed by ║, between printLine calls
                // with true before and false after.
                val lines = logContent.split(
                    TextConstants.LINE_SEPARATOR.toRegex()
                ).dropLastWhile { it.isEmpty() }.toTypedArray()
                for (line in lines) {
                    Log.d(finalTag, "║ $line")
                }
                LogPrinter.printLine(finalTag, false)
            }
            8 -> {
                var xmlString = finalMessage
                try {
                    val source = StreamSource(StringReader(finalMessage))
                    val xmlOutput = StreamResult(StringWriter())
                    // Applies an identity transform with an indent of 2; on any failure the stack
                    // trace is printed and the raw text is kept.
                    val transformer = TransformerFactory.newInstance().newTransformer()
                    transformer.setOutputProperty(OutputKeys.INDENT, "yes")
                    transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "2")
                    transformer.transform(source, xmlOutput)
                    // Inserts a line break after the first > in the transformed output.
                    xmlString = xmlOutput.writer.toString().replaceFirst(">", ">\n")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val xml = "$headString\n$xmlString"
                /***************************日志格式处理******************************/
                //日志格式
                LogPrinter.printLine(finalTag, true)
                val logContent = xml
                for (line in logContent.split(TextConstants.LINE_SEPARATOR.toRegex()).dropLastWhile { it.isEmpty() }
                    .toTypedArray()) {
                    // Skips empty and whitespace-only lines so they are not printed.
                    if (!TextUtils.isEmpty(line) && "\n" != line
                        && "\t" != line && !TextUtils.isEmpty(line.trim { it <= ' ' })
                    )
                        Log.d(finalTag, "║ $line")
                }
                LogPrinter.printLine(finalTag, false)
            }
            else -> {
                LogPrinter.printDefault(type, finalTag, headString + finalMessage)
            }
        }
    }

    /**
     * A null or empty tag lets printLog use the caller's class name. With a null msg, a non-empty
     * tag becomes the message and an empty tag yields "execute"; for example, log(Log.DEBUG,
     * "abc", 4, null) logs "abc" tagged with the class name.
     */
    fun log(type: Int, tag: String?, depth: Int, msg: Any?) {
        when {
            tag.isNullOrEmpty() && (msg != null) -> {
                printLog(type, null, depth, msg)
            }
            !tag.isNullOrEmpty() && (msg != null) -> {
                printLog(type, tag, depth, msg)
            }
            else -> {
                printLog(type, null, depth, if (tag.isNullOrEmpty() || msg != null) "execute" else tag)
            }
        }
    }


    /**
     * The instance, the Gson and the enabled and debug switches are process-wide and mutable, and
     * every later call reads their current values.
     */
    companion object {
        val instance: XLog = XLog()
        val gson: Gson by lazy { Gson() }
        var enabled: Boolean = true
        var debug: Boolean = true

    }
}
