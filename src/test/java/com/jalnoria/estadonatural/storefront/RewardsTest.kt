/*
 * Logs a customer in, opens the account tab and then the rewards list, and checks which rewards
 * can be exchanged and what an exchange does. An accepted exchange returns a code that the app
 * shows in an alert and copies to the clipboard, then returns to the account with a lowered
 * balance. The empty-catalogue test edits loyalty.json in a copy of the data through
 * TestServer.withData.
 */
package com.jalnoria.estadonatural.storefront

import android.content.ClipboardManager
import android.content.Context
import android.widget.Button
import com.jalnoria.estadonatural.storefront.Screens.openAccount
import com.jalnoria.estadonatural.storefront.Screens.row
import com.jalnoria.estadonatural.storefront.Screens.rows
import com.jalnoria.estadonatural.storefront.Screens.tap
import com.jalnoria.estadonatural.storefront.Screens.waitFor
import com.jalnoria.estadonatural.storefront.Screens.waitForScreen
import com.jalnoria.estadonatural.storefront.ui.controller.MainActivity
import com.jalnoria.estadonatural.storefront.ui.modules.awards.fragment.AwardsFragment
import com.jalnoria.estadonatural.storefront.ui.modules.cuenta.fragment.AccountFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

class RewardsTest : AppTest() {

    private lateinit var main: MainActivity

    private fun openRewards() {
        // Logging in before start saves the session, so the account tab opens for this customer
        // and shows a balance of 300 points.
        TestServer.login()
        main = Screens.start()
        main.openAccount()
        main.waitFor("300")
        main.tap(R.id.btnGoPremios)
        main.waitForScreen(AwardsFragment::class.java)
    }

    @Test
    fun rewardsAboveTheBalanceAreDisabledAndAnExchangeGivesACode() {
        openRewards()
        assertEquals(501, AwardsFragment.idCustomer)
        assertEquals(300, AwardsFragment.pointsBalance)
        TestServer.await { main.rows(R.id.rvAwards) == 2 }
        // The reward in row 1 costs more than the 300 points, so its button is disabled, while the
        // reward in row 0 can be exchanged.
        assertFalse(main.row(R.id.rvAwards, 1).findViewById<Button>(R.id.btnExChangeAward).isEnabled)
        val exchange = main.row(R.id.rvAwards, 0).findViewById<Button>(R.id.btnExChangeAward)
        assertTrue(exchange.isEnabled)
        exchange.performClick()
        TestServer.await { Screens.alert() == "¿Seguro deseas canjear este regalo?" }
        Screens.answer()
        TestServer.await { Screens.alert().startsWith("Para hacer efectivo tu canje de $50 de descuento, utiliza el código EN-") }
        val code = (main.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
        assertTrue(Screens.alert().contains(code))
        Screens.answer()
        main.waitForScreen(AccountFragment::class.java)
        // The balance drops from 300 to 100, so the reward in row 0 cost 200 points.
        main.waitFor("100")
    }

    @Test
    fun anEmptyCatalogueSaysSo() {
        // Empties the points_products array. The . in the pattern does not match a line break, so
        // this works only while the whole array sits on one line of loyalty.json.
        TestServer.withData({ File(it, "loyalty.json").writeText(File(it, "loyalty.json").readText().replace(Regex("\"points_products\":\\[.*]"), "\"points_products\":[]")) }) {
            openRewards()
            main.waitFor("Aún no ha hay regalos disponibles")
        }
    }
}
