package com.jalnoria.estadonatural.storefront

import android.widget.EditText
import com.jalnoria.estadonatural.storefront.Screens.back
import com.jalnoria.estadonatural.storefront.Screens.open
import com.jalnoria.estadonatural.storefront.Screens.row
import com.jalnoria.estadonatural.storefront.Screens.rows
import com.jalnoria.estadonatural.storefront.Screens.screen
import com.jalnoria.estadonatural.storefront.Screens.scrollToTheEndTwice
import com.jalnoria.estadonatural.storefront.Screens.openAccount
import com.jalnoria.estadonatural.storefront.Screens.tap
import com.jalnoria.estadonatural.storefront.Screens.texts
import com.jalnoria.estadonatural.storefront.Screens.type
import com.jalnoria.estadonatural.storefront.Screens.waitFor
import com.jalnoria.estadonatural.storefront.Screens.waitForGone
import com.jalnoria.estadonatural.storefront.Screens.waitForScreen
import com.jalnoria.estadonatural.storefront.data.datatemp.DataTemp
import com.jalnoria.estadonatural.storefront.data.datatemp.modeltemp.TokenDataTemp
import com.jalnoria.estadonatural.storefront.data.enum_.ErrorEnum
import com.jalnoria.estadonatural.storefront.domain.awards.ExchangeAwardUseCaseImpl
import com.jalnoria.estadonatural.storefront.domain.awards.GetAwardsCaseImpl
import com.jalnoria.estadonatural.storefront.domain.profile.CreateAddressCaseImpl
import com.jalnoria.estadonatural.storefront.domain.profile.DeleteAddressCaseImpl
import com.jalnoria.estadonatural.storefront.domain.profile.GetAddressCaseImpl
import com.jalnoria.estadonatural.storefront.domain.profile.GetDirectionsCaseImpl
import com.jalnoria.estadonatural.storefront.domain.profile.GetPointsCaseImpl
import com.jalnoria.estadonatural.storefront.domain.profile.GetProfileCaseImpl
import com.jalnoria.estadonatural.storefront.domain.profile.UpdateAddressCaseImpl
import com.jalnoria.estadonatural.storefront.domain.shopping.CreateShoppingCarCaseImpl
import com.jalnoria.estadonatural.storefront.ui.controller.MainActivity
import com.jalnoria.estadonatural.storefront.ui.modules.cuenta.fragment.InvitedFragment
import com.jalnoria.estadonatural.storefront.ui.modules.cuenta.fragment.PersonalDataFragment
import com.jalnoria.estadonatural.storefront.ui.modules.direcciones.fragment.AddressFragment
import com.jalnoria.estadonatural.storefront.ui.modules.home.fragment.HomeFragment
import com.jalnoria.estadonatural.storefront.ui.modules.login.fragmtent.LoginFragment
import com.jalnoria.estadonatural.storefront.ui.modules.recuperarcontrasenia.fragment.RecoverPasswordFragment
import com.jalnoria.estadonatural.storefront.ui.modules.registro.fragment.RegisterFragment
import com.jalnoria.estadonatural.storefront.ui.utils.PreferencesUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.annotation.Config

class AccountTest : AppTest() {

    private lateinit var main: MainActivity

    @Before
    fun startApp() {
        // A fresh activity per test, so no screen or form text carries over between tests.
        main = Screens.start()
    }

    /**
     * Fills both fields and taps the button without waiting; each caller waits for its own
     * expected outcome.
     */
    private fun login(email: String, password: String) {
        main.type(R.id.etEmailLogin, email)
        main.type(R.id.etPasswordLogin, password)
        main.tap(R.id.btnIniciarSesion)
    }

    /**
     * Without a session, the account tab at clContainerCuatro opens InvitedFragment first. Its
     * button then leads to LoginFragment. Each wait makes sure the next tap target is on screen.
     */
    private fun openLogin() {
        main.tap(R.id.clContainerCuatro)
        main.waitForScreen(InvitedFragment::class.java)
        main.tap(R.id.btnLoginInvited)
        main.waitForScreen(LoginFragment::class.java)
    }

    @Test
    fun loginChecksTheFormThenOpensTheAccount() {
        openLogin()
        // Each pair is an invalid email and its message. Waiting for the message to disappear
        // stops the next round from matching the message still on screen.
        for ((email, message) in listOf("" to ErrorEnum.EMPTY_EMAIL.value, "ana" to ErrorEnum.ERROR_FORMAT_EMAIL.value)) {
            login(email, "secreto1")
            main.waitFor(message)
            main.waitForGone(message)
        }
        // With a valid email, an empty password is the check that fails.
        login("ana@example.com", "")
        main.waitFor(ErrorEnum.EMPTY_PASSWORD.value)
        main.waitForGone(ErrorEnum.EMPTY_PASSWORD.value)
        // A well-formed but wrong password passes the local checks, so the message comes from the
        // server.
        login("ana@example.com", "otra")
        main.waitFor("Credenciales invalidas")
        login("ana@example.com", "secreto1")
        main.waitForScreen(HomeFragment::class.java)
        // A successful login leaves a non-empty value under the "login" preference.
        // logoutAsksFirstAndClearsTheSession checks that logout empties it again.
        assertTrue(PreferencesUtils.getPreferenceString("login").isNotEmpty())
        main.openAccount()
        // The account screen shows the name and points that the test store holds for this
        // customer.
        main.waitFor("Ana López")
        main.waitFor("300")
    }

    @Test
    fun finishingTheCartWithoutASessionOpensTheLogin() {
        // Puts one item straight into the in-memory cart, so the cart can be finished without any
        // session.
        DataTemp.getInstance().listCheckout.add(com.jalnoria.estadonatural.storefront.data.models.checkout.CheckoutModel("quinoa", "gid://shopify/ProductVariant/21", null, "Quinoa", "", 1, 80.0, "500 g", 3))
        main.tap(R.id.clContenedorCarritoToolbar)
        main.tap(R.id.btnFinalizarPedido)
        main.waitForScreen(LoginFragment::class.java)
    }

    /**
     * Fills the six registration fields in screen order: name, last name, email, its repeat,
     * password, its repeat. Then submits.
     */
    private fun register(name: String, lastName: String, email: String, email2: String, pass: String, pass2: String) {
        main.type(R.id.etNameRegistro, name)
        main.type(R.id.etLastNameRegistro, lastName)
        main.type(R.id.etEmailRegistro, email)
        main.type(R.id.etVerifEmailRegistro, email2)
        main.type(R.id.etPasswordRegistro, pass)
        main.type(R.id.etVerifPasswordRegistro, pass2)
        main.tap(R.id.btnRegisterUser)
    }

    @Test
    fun registerChecksEachFieldInOrderThenCreatesTheCustomer() {
        openLogin()
        main.tap(R.id.btnCrearCuenta)
        main.waitForScreen(RegisterFragment::class.java)
        // Each row breaks one rule and leaves the rest valid, so its message must be the one
        // shown. Rows 5 and 7 leave both copies empty, so they still match each other. The empty
        // check fires rather than PASS_DIFFERENT or EMAIL_DIFFERENT. "12345" is rejected for
        // length while "secreto3" passes.
        val cases = listOf(
            listOf("Eva", "Paz", "eva@example.com", "eva@example.com", "secreto3", "otro") to ErrorEnum.PASS_DIFFERENT,
            listOf("Eva", "Paz", "eva@example.com", "eva@other.com", "secreto3", "secreto3") to ErrorEnum.EMAIL_DIFFERENT,
            listOf("", "Paz", "eva@example.com", "eva@example.com", "secreto3", "secreto3") to ErrorEnum.NAME_EMPTY,
            listOf("Eva", "", "eva@example.com", "eva@example.com", "secreto3", "secreto3") to ErrorEnum.LAST_NAME_EMPTY,
            listOf("Eva", "Paz", "eva@example.com", "eva@example.com", "", "") to ErrorEnum.EMPTY_PASSWORD,
            listOf("Eva", "Paz", "eva@example.com", "eva@example.com", "12345", "12345") to ErrorEnum.PASSWORD_LENGTH,
            listOf("Eva", "Paz", "", "", "secreto3", "secreto3") to ErrorEnum.EMPTY_EMAIL,
            listOf("Eva", "Paz", "eva", "eva", "secreto3", "secreto3") to ErrorEnum.ERROR_FORMAT_EMAIL
        )
        for ((fields, error) in cases) {
            register(fields[0], fields[1], fields[2], fields[3], fields[4], fields[5])
            main.waitFor(error.value)
            main.waitForGone(error.value)
        }
        register("Ana", "López", "ana@example.com", "ana@example.com", "secreto3", "secreto3")
        main.waitFor("Email has already been taken")
        register("Eva", "Paz", "eva@example.com", "eva@example.com", "secreto3", "secreto3")
        // Success appears as an alert. Accepting it with Screens.answer returns to the login
        // screen.
        TestServer.await { Screens.alert() == main.getString(R.string.register_success) }
        Screens.answer()
        main.waitForScreen(LoginFragment::class.java)
        // The new customer can log in right away with the password just chosen.
        login("eva@example.com", "secreto3")
        main.waitForScreen(HomeFragment::class.java)
    }

    @Test
    fun recoverPasswordChecksTheEmailAndAsksTheServer() {
        openLogin()
        main.tap(R.id.tvOlvidasteContrasenia)
        main.waitForScreen(RecoverPasswordFragment::class.java)
        // An empty email and a badly formed one fail locally. An unknown but valid email reaches
        // the server, which reports that no customer matches.
        for ((email, message) in listOf("" to ErrorEnum.EMPTY_EMAIL.value, "abc" to ErrorEnum.ERROR_FORMAT_EMAIL.value, "nadie@example.com" to "Could not find customer")) {
            main.type(R.id.etEmailRecuperarContrasenia, email)
            main.tap(R.id.btnRecuperarContrasenia)
            main.waitFor(message)
            main.waitForGone(message)
        }
        main.type(R.id.etEmailRecuperarContrasenia, "ana@example.com")
        main.tap(R.id.btnRecuperarContrasenia)
        TestServer.await { Screens.alert() == ErrorEnum.RECOVERY_PASS_SUCCESS.value }
    }

    /**
     * Logs in through TestServer rather than the form, then opens the account tab. The defaults
     * are the customer with points and one address.
     */
    private fun openAccount(email: String = "ana@example.com", password: String = "secreto1") {
        TestServer.login(email, password)
        main.openAccount()
    }

    @Test
    fun logoutAsksFirstAndClearsTheSession() {
        openAccount()
        main.tap(R.id.btnCerrarSesionCuenta)
        TestServer.await { Screens.alert() == ErrorEnum.CLOSE_SESSION.value }
        // Declining the confirmation must leave the session token in place.
        Screens.answer(accept = false)
        assertTrue(DataTemp.getInstance().accessToken != null)
        main.tap(R.id.btnCerrarSesionCuenta)
        TestServer.await { Screens.alert() == ErrorEnum.CLOSE_SESSION.value }
        Screens.answer()
        main.waitForScreen(HomeFragment::class.java)
        // Accepting clears both the in-memory token and the saved "login" value.
        assertNull(DataTemp.getInstance().accessToken)
        assertEquals("", PreferencesUtils.getPreferenceString("login"))
    }

    @Test
    fun anExpiredSessionIsClosed() {
        openAccount()
        // Keeps the token string but gives it a time one millisecond before now. The next account
        // action treats the session as expired and asks to close it.
        DataTemp.getInstance().accessToken = TokenDataTemp(DataTemp.getInstance().accessToken!!.token, System.currentTimeMillis() - 1)
        main.tap(R.id.btnDatosPersonalesCuenta)
        TestServer.await { Screens.alert() == main.getString(R.string.CerrarSesion) }
        Screens.answer()
        main.waitForScreen(HomeFragment::class.java)
        assertNull(DataTemp.getInstance().accessToken)
    }

    @Test
    fun withNoSessionTheAccountCasesEndItInsteadOfCrashing() {
        // Without any login, each use case is run directly. Each must show the close-session alert
        // rather than throw. Answering the alert before the next case means every wait sees a new
        // alert.
        listOf(GetAwardsCaseImpl()::executeCase, ExchangeAwardUseCaseImpl()::executeCase, GetPointsCaseImpl()::executeCase,
            GetProfileCaseImpl()::executeCase, GetAddressCaseImpl()::executeCase, GetDirectionsCaseImpl()::executeCase,
            CreateAddressCaseImpl()::executeCase, UpdateAddressCaseImpl()::executeCase, DeleteAddressCaseImpl()::executeCase,
            CreateShoppingCarCaseImpl()::executeCase).forEach {
            it()
            TestServer.await { Screens.alert() == main.getString(R.string.CerrarSesion) }
            Screens.answer()
        }
    }

    @Test
    fun personalDataListsTheAddressesOrSaysThereAreNone() {
        openAccount()
        main.tap(R.id.btnDatosPersonalesCuenta)
        main.waitForScreen(PersonalDataFragment::class.java)
        main.waitFor("ana@example.com")
        TestServer.await { main.rows(R.id.rvMisDireccionesDatosPersonales) == 1 }
        main.back()
        // Lets pending server work finish before logging out, so a late response cannot land on
        // the next screen.
        TestServer.drain()
        main.tap(R.id.btnCerrarSesionCuenta)
        Screens.answer()
        main.waitForScreen(HomeFragment::class.java)
        openAccount("beto@example.com", "secreto2")
        main.waitFor("No pudimos obtener tus puntos naturales")
        assertFalse(main.findViewById<android.view.View>(R.id.btnGoPremios).isShown)
        main.tap(R.id.btnDatosPersonalesCuenta)
        main.waitFor("No tiene direcciones registradas")
    }

    /**
     * Sets each field's text directly by id. Fields not listed keep whatever they held, which the
     * address test relies on when fixing one field at a time.
     */
    private fun fill(vararg fields: Pair<Int, String>) = fields.forEach { (id, text) -> main.findViewById<EditText>(id).setText(text) }

    @Test
    @Config(qualifiers = "h1000dp")
    fun personalDataPagesTheAddressesOnceAtTheEnd() {
        // Adds 11 deep copies of the first address with ids MailingAddress/10 to /20, so the
        // customer has 12 addresses. deepCopy keeps the new id off the original object.
        TestServer.withStore({ store ->
            val addresses = store["customers"].asJsonArray[0].asJsonObject["addresses"].asJsonArray
            repeat(11) { n -> addresses.add(addresses[0].asJsonObject.deepCopy().apply { addProperty("id", "gid://shopify/MailingAddress/${10 + n}") }) }
        }) {
            openAccount()
            main.tap(R.id.btnDatosPersonalesCuenta)
            main.waitForScreen(PersonalDataFragment::class.java)
            // The first page holds 10 rows. Scrolling to the end twice must load the other 2 only
            // once. After drain the count stays 12, so no page arrived twice.
            TestServer.await { main.rows(R.id.rvMisDireccionesDatosPersonales) == 10 }
            main.scrollToTheEndTwice(R.id.rvMisDireccionesDatosPersonales)
            TestServer.await { main.rows(R.id.rvMisDireccionesDatosPersonales) == 12 }
            TestServer.drain()
            assertEquals(12, main.rows(R.id.rvMisDireccionesDatosPersonales))
        }
    }

    @Test
    fun addressesAreCheckedCreatedEditedAndDeleted() {
        openAccount()
        main.tap(R.id.btnDatosPersonalesCuenta)
        TestServer.await { main.rows(R.id.rvMisDireccionesDatosPersonales) == 1 }
        main.tap(R.id.btnAgregarNuevaDireccion)
        main.waitForScreen(AddressFragment::class.java)
        // An empty form fails first on the name.
        main.tap(R.id.btnSaveEditDirection)
        main.waitFor(ErrorEnum.NAME_EMPTY.value)
        // Everything is valid except the four-digit postal code "4510". The next step supplies
        // five digits but a nine-digit phone, and the last step gives ten digits, which passes.
        fill(R.id.etNameRegistro to "Ana", R.id.etLastNameDirection to "López", R.id.etCompaniaDirection to "Oficina", R.id.etDirectionOne to "Reforma 5",
            R.id.etCiudadDirection to "Zapopan", R.id.etProvinciaDireccion to "Jalisco", R.id.etCodPostalDireccion to "4510", R.id.etPhone to "3398765432")
        main.tap(R.id.btnSaveEditDirection)
        main.waitFor(ErrorEnum.ZIP_EMPTY_SIZE.value)
        fill(R.id.etCodPostalDireccion to "45100", R.id.etPhone to "339876543")
        main.tap(R.id.btnSaveEditDirection)
        main.waitFor(ErrorEnum.PHONE_EMPTY_SIZE.value)
        fill(R.id.etPhone to "3398765432")
        main.tap(R.id.btnSaveEditDirection)
        main.waitForScreen(PersonalDataFragment::class.java)
        TestServer.await { main.rows(R.id.rvMisDireccionesDatosPersonales) == 2 }

        // Row 0 holds the address just created, as the form then loads "Reforma 5". The edit
        // control inside the row opens it in AddressFragment.
        main.row(R.id.rvMisDireccionesDatosPersonales, 0).findViewById<android.view.View>(R.id.clContenedorEditar).performClick()
        main.waitForScreen(AddressFragment::class.java)
        TestServer.await { main.findViewById<EditText>(R.id.etDirectionOne).text.toString() == "Reforma 5" }
        assertEquals("3398765432", main.findViewById<EditText>(R.id.etPhone).text.toString())
        fill(R.id.etDirectionOne to "Reforma 7")
        main.tap(R.id.btnSaveEditDirection)
        TestServer.await { Screens.alert() == main.getString(R.string.update_address) }
        Screens.answer()
        main.waitForScreen(PersonalDataFragment::class.java)
        // The list row shows the edited street together with the state.
        TestServer.await { "Reforma 7, Jalisco," in main.texts().joinToString() }

        main.row(R.id.rvMisDireccionesDatosPersonales, 0).findViewById<android.view.View>(R.id.clContenedorEditar).performClick()
        main.waitForScreen(AddressFragment::class.java)
        TestServer.await { main.findViewById<EditText>(R.id.etDirectionOne).text.toString() == "Reforma 7" }
        // Deleting asks for confirmation. After accepting, the list is back to ana's single
        // original address.
        main.tap(R.id.btnEliminarDirection)
        TestServer.await { Screens.alert() == main.getString(R.string.delete_address) }
        Screens.answer()
        main.waitForScreen(PersonalDataFragment::class.java)
        TestServer.await { main.rows(R.id.rvMisDireccionesDatosPersonales) == 1 }
    }
}
