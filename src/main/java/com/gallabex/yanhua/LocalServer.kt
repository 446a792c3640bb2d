package com.gallabex.yanhua

import android.content.Context
import android.content.res.AssetManager
import fi.iki.elonen.NanoHTTPD
import java.io.IOException

//本地服务器:在127.0.0.1:8070上提供assets里的文件
class LocalServer(private val assets: AssetManager) : NanoHTTPD("127.0.0.1", 8070) {

    override fun serve(session: IHTTPSession): Response = try {
        // Leading slashes are dropped, so "/yueli/calculators/scale.html" opens asset
        // "yueli/calculators/scale.html"; the MIME type follows the file extension.
        val path = session.uri.trimStart('/')
        newChunkedResponse(Response.Status.OK, getMimeTypeForFile(path), assets.open(path))
    } catch (e: IOException) {
        // A missing asset makes open throw IOException, which is answered as 404.
        newFixedLengthResponse(Response.Status.NOT_FOUND, MIME_PLAINTEXT, "Not Found")
    }

    companion object {
        private var server: LocalServer? = null

        //每个进程只启动一次
        fun startOnce(context: Context) {
            if (server == null) server = LocalServer(context.applicationContext.assets).apply { start() }
        }
    }
}
