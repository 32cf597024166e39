package com.jalnoria.estadonatural.storefront

import android.os.Looper
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.jalnoria.estadonatural.storefront.data.datatemp.DataTemp
import com.jalnoria.estadonatural.storefront.data.net.retrofit.client.ClientRetrofitImpl
import com.jalnoria.estadonatural.storefront.domain.login.DoLoginCaseImpl
import com.jalnoria.estadonatural.storefront.ui.utils.alert.AlertImpl
import com.jalnoria.estadonatural.storefront.ui.controller.SplashActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.io.File
import java.time.Duration

/**
 * The stub servers over the test data, started once; the app is pointed at them through its
 * setting storefront.server.
 */
object TestServer {

    private val data = File("src/test/resources/data")
    var server = StubServer(data).also { System.setProperty("storefront.server", it.url) }

    /** Runs the block while the servers do not answer. */
    fun offline(block: () -> Unit) = restartAround(null, block)

    /** Runs the block while the servers answer from a copy of the test data that change edits. */
    fun withData(change: (File) -> Unit, block: () -> Unit) {
        val copy = kotlin.io.path.createTempDirectory().toFile()
        data.copyRecursively(copy, overwrite = true)
        change(copy)
        restartAround(copy, block)
    }

    /** Runs the block while the servers answer from a copy of the store that change edits. */
    fun withStore(change: (JsonObject) -> Unit, block: () -> Unit) = withData({
        val store = JsonParser.parseString(File(it, "store.json").readText()).asJsonObject
        change(store)
        File(it, "store.json").writeText(store.toString())
    }, block)

    private fun restartAround(dir: File?, block: () -> Unit) {
        val port = server.url.substringAfterLast(":").toInt()
        restart { if (dir != null) StubServer(dir, port) else null }
        try {
            block()
        } finally {
            restart { StubServer(data, port) }
        }
    }

    /** The app's kept-alive connections end with the server they went to. */
    private fun restart(start: () -> StubServer?) {
        server.stop()
        ClientRetrofitImpl.httpClient.connectionPool().evictAll()
        start()?.let { server = it }
    }

    /** Fresh server data and app state, and an activity for the code that needs one. */
    fun reset() {
        server.reset()
        DataTemp.cleanDataTemp()
        AlertImpl.setInstance(null)
        Robolectric.buildActivity(SplashActivity::class.java).create()
    }

    /** Lets the calls still on their way reach the screens that made them. */
    fun drain() {
        val calls = ClientRetrofitImpl.httpClient.dispatcher()
        do {
            await { calls.runningCallsCount() == 0 }
            shadowOf(Looper.getMainLooper()).idle()
        } while (calls.runningCallsCount() > 0)
    }

    /** Logs the customer in as the login screen does, saving the session. */
    fun login(email: String = "ana@example.com", password: String = "secreto1") {
        var done = false
        DoLoginCaseImpl().init().params(email, password).onSuccess { done = it }.onError { }.executeCase()
        await { done }
    }

    /** Runs the main looper, then until the condition holds. */
    fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        do {
            check(System.currentTimeMillis() < end) { "timed out" }
            // The app's clock moves a frame at a time, so screens lay out and delayed work runs.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            Thread.sleep(5)
        } while (!condition())
    }
}
