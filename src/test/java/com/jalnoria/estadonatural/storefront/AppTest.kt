package com.jalnoria.estadonatural.storefront

import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Each test starts from fresh server data and app state, and ends once its calls are answered. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    @Before
    fun resetApp() = TestServer.reset()

    @After
    fun drainCalls() = TestServer.drain()
}
