/*
 * Runs the store's home screen. On creation it restores the saved session, favorites and cart from
 * preferences into the DataTemp singleton, creates the presenter, gives it this view and asks it
 * for home content; with a valid session it also asks for the profile and addresses. The
 * presenter's callbacks fill the slider, category and collection grids, the delivery-address card
 * and the search results, and they hide the progress and refresh indicators. Slider taps, adapter
 * taps and scanned QR codes all lead to another screen: they write a handle, URL or model into a
 * static field of the target fragment and then navigate. The presenter must be created and given
 * the view before any request is made, and the session must be restored before the token check.
 */
package com.jalnoria.estadonatural.storefront.ui.modules.home.fragment

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalnoria.estadonatural.storefront.R
import com.jalnoria.estadonatural.storefront.data.datatemp.DataTemp
import com.jalnoria.estadonatural.storefront.data.datatemp.modeltemp.TokenDataTemp
import com.jalnoria.estadonatural.storefront.data.datatemp.modeltemp.UserDataTemp
import com.jalnoria.estadonatural.storefront.data.enum_.ErrorEnum
import com.jalnoria.estadonatural.storefront.data.models.address.AddressModel
import com.jalnoria.estadonatural.storefront.data.models.checkout.CheckoutModel
import com.jalnoria.estadonatural.storefront.data.models.favorites.FavoriteModel
import com.jalnoria.estadonatural.storefront.data.models.home.CategoryHome
import com.jalnoria.estadonatural.storefront.data.models.home.HomeResponse
import com.jalnoria.estadonatural.storefront.data.models.home.SliderHome
import com.jalnoria.estadonatural.storefront.databinding.FragmentHomeBinding
import com.jalnoria.estadonatural.storefront.ui.base.BaseFragment
import com.jalnoria.estadonatural.storefront.ui.controller.BarcodeCaptureActivity
import com.jalnoria.estadonatural.storefront.ui.modules.category.fragment.CategoryFragment
import com.jalnoria.estadonatural.storefront.ui.modules.category.fragment.CollectionFragment
import com.jalnoria.estadonatural.storefront.ui.modules.category.fragment.ProductFragment
import com.jalnoria.estadonatural.storefront.ui.modules.category.listener.ISearchListener
import com.jalnoria.estadonatural.storefront.ui.modules.direcciones.fragment.AddressFragment
import com.jalnoria.estadonatural.storefront.ui.modules.home.adapters.CategoriesAdapter
import com.jalnoria.estadonatural.storefront.ui.modules.home.adapters.CollectionsAdapter
import com.jalnoria.estadonatural.storefront.ui.modules.home.adapters.SearchArticleAdapter
import com.jalnoria.estadonatural.storefront.ui.modules.home.adapters.SearchProductAdapter
import com.jalnoria.estadonatural.storefront.ui.modules.home.adapters.ViewPagerAdapterr
import com.jalnoria.estadonatural.storefront.ui.modules.home.contract.IHomeContract
import com.jalnoria.estadonatural.storefront.ui.modules.home.interfaces.IListenerAdaptersHome
import com.jalnoria.estadonatural.storefront.ui.modules.home.presenter.HomePresenterImpl
import com.jalnoria.estadonatural.storefront.ui.modules.recetas.fragment.RecipeFragment
import com.jalnoria.estadonatural.storefront.ui.utils.EstadoNaturalUtils
import com.jalnoria.estadonatural.storefront.ui.utils.PreferencesUtils
import com.jalnoria.estadonatural.storefront.ui.utils.Utils
import com.jalnoria.estadonatural.storefront.ui.utils.qr.IQRListener
import com.jalnoria.estadonatural.storefront.ui.utils.qr.QRUtils
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.vision.barcode.Barcode
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.shopify.buy3.Storefront
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.system.exitProcess

class HomeFragment : BaseFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate), IHomeContract.IHomeView, IQRListener, IListenerAdaptersHome, ISearchListener {

    /**
     * Created in onViewCreated; any method here that runs before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var presenter: IHomeContract.IHomePresenter
    /**
     * Assigned only in onSuccessHome, just before iniciallizandoAdapters reads it, so calling the
     * adapter setup before the first successful load throws.
     */
    private lateinit var homeResponse: HomeResponse
    /**
     * Set by onSuccessDirection; the edit-address button reads it, and until addresses arrive it
     * is empty, so the edit screen starts blank.
     */
    var listAddress: List<Storefront.MailingAddressEdge> = emptyList()
    /**
     * Holds the last profile delivered by onSuccessGetProfile.
     */
    private var getDataTemp: UserDataTemp? = null
    /**
     * Kept so that a reload can detach the previous mediator before a new one is attached to the
     * same tab layout and pager.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    companion object {
        @JvmStatic
        fun newInstance() = HomeFragment()
    }

    /**
     * The order of steps matters. The presenter is initialised and bound before the first request.
     * validateSession fills DataTemp's access token before the isValidSession check reads it. The
     * progress indicator shown here stays up until onSuccessHome, onSuccessDirection or onError
     * hides it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back clears the search while its results are shown, otherwise it exits the app
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            if (binding?.include?.lySearch?.visibility != View.VISIBLE) {
                exitProcess(0)
            } else {
                binding?.include?.etSearch?.setText("")
            }
        }
        initButtonHome()
        showTab(show = true)
        showToolbar(show = true)
        changeIconHelpButton(show = false)
        changeIconCartButton()
        presenter = HomePresenterImpl()
        presenter.init()
        presenter.setView(this)
        // This has to come before the session check below, or a saved login would not be seen on a
        // cold start.
        validateSession()
        getDataFavorite()
        getDataCheck()
        showProgress(show = true)
        presenter.getDataHome()
        // With a saved session the delivery-address card shows the customer's first address.
        if (DataTemp.getInstance().accessToken?.isValidSession() == true) {
            presenter.getDataProfile()
            presenter.onGetDirection(true)
        }
        binding?.include?.ibIconQR?.setOnClickListener { showCamera() }
        binding?.ibEditAddress?.setOnClickListener {
            // With no addresses loaded, the edit screen gets null. Otherwise it gets the first
            // address edge, mapped field by field into an AddressModel.
            if (listAddress.isEmpty()) {
                AddressFragment.address = null
            } else {
                val data = listAddress.first().node
                val phone = data.phone
                AddressFragment.address = (
                    AddressModel(
                        id = data.id.toString(),
                        address1 = data.address1,
                        address2 = data.address2,
                        city = data.city,
                        company = data.company,
                        country = data.country,
                        firstName = data.firstName,
                        lastName = data.lastName,
                        phone = Utils.getNumberPhone(phone),
                        province = data.province,
                        zip = data.zip
                    )
                )
            }
            findNavController().navigate(R.id.editarDireccionFragment)
        }
        // Categories and collections are both laid out as two-column grids.
        binding?.rvCategoryHome?.layoutManager = GridLayoutManager(requireContext(), 2)
        binding?.rvCollectionHome?.layoutManager = GridLayoutManager(requireContext(), 2)
        binding?.include?.etSearch?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // The text length picks the view state. For "" the home content returns and the
            // results panel hides. For "ab" both are hidden. For "abc" and longer the results
            // panel shows. Every keystroke at three or more characters logs both analytics events
            // and starts a new search, so typing "mango" sends three requests: "man", "mang" and
            // "mango".
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isEmpty()) {
                    binding?.include?.lySearch?.visibility = View.GONE
                    binding?.clContent?.visibility = View.VISIBLE
                } else if (s.length < 3) {
                    binding?.include?.lySearch?.visibility = View.GONE
                    binding?.clContent?.visibility = View.GONE
                } else {
                    binding?.include?.lySearch?.visibility = View.VISIBLE
                    binding?.clContent?.visibility = View.GONE
                    addAnalyticsCustomEventFirebase(
                        "search",
                        hashMapOf(
                            "content_type" to "products",
                            "search_term" to s.toString()
                        )
                    )
                    addAnalyticsCustomEventFacebook(
                        "fb_mobile_search",
                        hashMapOf(
                            "fb_content_type" to "products",
                            "fb_search_string" to s.toString()
                        ),
                    )
                    presenter.getDataSearch(s.toString())
                }
            }
        })
        // Unlike ibEditAddress, this click does not set AddressFragment.address, so the edit
        // screen gets whatever value that static field last held.
        binding?.clContenedorEditar?.setOnClickListener {
            findNavController().navigate(R.id.editarDireccionFragment)
        }
        // Pull-to-refresh reloads only the home content, not the profile or addresses.
        // onSuccessHome or onError clears the spinner.
        binding?.swipeRefreshLayoutHome?.setOnRefreshListener {
            presenter.getDataHome()
        }
        val name = HomeFragment::class.java.name
        addAnalyticsScreenFirebase("home", name)
    }

    /**
     * Reads the "login" preference. A non-empty value is parsed as JSON into a TokenDataTemp and
     * stored as DataTemp's access token. An empty value leaves the current token untouched.
     */
    private fun validateSession() {
        val sessionAccess = PreferencesUtils.getPreferenceString("login")
        if (sessionAccess.isNotEmpty()) {
            DataTemp.getInstance().accessToken = (
                Gson().fromJson(
                    sessionAccess,
                    TokenDataTemp::class.java
                )
            )
        }
    }

    /**
     * Parses the "favorite" preference as a JSON array into a mutable ArrayList on DataTemp. An
     * empty preference keeps the list already there.
     */
    private fun getDataFavorite() {
        val sessionAccess = PreferencesUtils.getPreferenceString("favorite")
        if (sessionAccess.isNotEmpty()) {
            val listFavorite = Gson().fromJson(
                sessionAccess,
                Array<FavoriteModel>::class.java
            )
            DataTemp.getInstance().listFavorites = ArrayList(listFavorite.toList())
        }
    }

    /**
     * Same restore as for favorites, but for the "carrito" preference, into DataTemp's checkout
     * list.
     */
    private fun getDataCheck() {
        val sessionAccess = PreferencesUtils.getPreferenceString("carrito")
        if (sessionAccess.isNotEmpty()) {
            val listFavorite = Gson().fromJson(
                sessionAccess,
                Array<CheckoutModel>::class.java
            )
            DataTemp.getInstance().listCheckout = ArrayList(listFavorite.toList())
        }
    }

    override fun onSuccessGetProfile(dataGetProfile: UserDataTemp) {
        getDataTemp = dataGetProfile
    }

    /**
     * Stores the response, stops both the progress and the refresh indicators, then rebuilds every
     * home adapter from it.
     */
    override fun onSuccessHome(homeResponse: HomeResponse) {
        showProgress(show = false)
        this.homeResponse = homeResponse
        binding?.swipeRefreshLayoutHome?.isRefreshing = false
        iniciallizandoAdapters()
    }

    /**
     * Makes new adapters on each load rather than updating the old ones. Null slider entries are
     * dropped before the pager sees them, and the category and collection lists are passed as they
     * are. This fragment is given to each adapter as its click listener.
     */
    fun iniciallizandoAdapters() {
        binding?.vp2Home?.adapter = ViewPagerAdapterr(
            homeResponse.sliderList.filterNotNull(),
            requireContext(),
            this
        )
        val tabLayout = binding?.tabLayout
        val viewPager = binding?.vp2Home
        if (tabLayout != null && viewPager != null) {
            // The callback sets no text or icon, so tabs act only as page indicators. The mediator
            // of an earlier load is detached first.
            tabLayoutMediator?.detach()
            tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager) { _, _ ->
            }.also { it.attach() }
        }
        binding?.rvCategoryHome?.adapter =
            CategoriesAdapter(homeResponse.categoriesList, requireContext(), this)
        binding?.rvCollectionHome?.adapter =
            CollectionsAdapter(homeResponse.collectionsList, requireContext(), this)
    }

    /**
     * The list is stored before the UI work so the edit button sees it right away. View updates
     * run on the main thread. The card shows only the first edge: its name is "first last", and
     * the address line joins address1, city, province, country and zip with spaces. An empty list
     * shows the empty-address card instead.
     */
    override fun onSuccessDirection(address: Storefront.MailingAddressConnection) {
        listAddress = address.edges
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                binding?.swipeRefreshLayoutHome?.isRefreshing = false
                if (listAddress.isNotEmpty()) {
                    val nodeData = listAddress[0].node
                    binding?.tvNameUserHome?.text = "${nodeData.firstName} ${nodeData.lastName}"
                    binding?.tvEnterpriseUserHome?.text = nodeData.company
                    binding?.tvDirectionUserHome?.text = "${nodeData.address1} ${nodeData.city} ${nodeData.province} ${nodeData.country} ${nodeData.zip}"
                    binding?.clContenedorDataUserHome?.visibility = View.VISIBLE
                    binding?.clContentAddressEmpty?.visibility = View.GONE
                } else {
                    binding?.clContenedorDataUserHome?.visibility = View.GONE
                    binding?.clContentAddressEmpty?.visibility = View.VISIBLE
                }
                showProgress(show = false)
            }
        }
    }

    /**
     * Slashes and spaces are stripped from the handle, so "/tea blend" becomes "teablend", before
     * it is given to ProductFragment.
     */
    override fun onSuccessProduct(value: String) {
        ProductFragment.handle = value.replace("/", "").replace(" ", "")
        findNavController().navigate(R.id.productFragment)
    }

    /**
     * Only the product part is used: it gets the same cleanup as in onSuccessProduct, and the
     * collection argument is ignored.
     */
    override fun onSuccessCollProd(collection: String, product: String) {
        ProductFragment.handle = product.replace("/", "").replace(" ", "")
        findNavController().navigate(R.id.productFragment)
    }

    override fun onSuccessCollection(value: String) {
        CollectionFragment.handle = value.replace("/", "").replace(" ", "")
        findNavController().navigate(R.id.collectionFragment)
    }

    /**
     * The URL is passed to WebViewFragment unchanged.
     */
    override fun onSuccessPage(value: String) {
        WebViewFragment.url = value
        findNavController().navigate(R.id.webViewFragment)
    }

    /**
     * Stops both indicators before the error snackbar is shown in the "danger" color. The non-null
     * assertion on binding requires the view to still exist.
     */
    override fun onError(error: String) {
        binding?.swipeRefreshLayoutHome?.isRefreshing = false
        showProgress(show = false)
        val snackBar: Snackbar = Snackbar.make(
            binding!!.clContenedorHome,
            error,
            Snackbar.LENGTH_SHORT
        ).setTextColor(Color.WHITE).setBackgroundTint(EstadoNaturalUtils.setColorRGB("danger"))
        snackBar.show()
    }

    /**
     * View updates run on the main thread. Each result gets fresh layout managers and adapters,
     * and the section headers show the edge counts; for example, 4 products gives "PRODUCTO (4)".
     */
    override fun onSuccessSearch(success: Storefront.QueryRoot) {
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                binding?.include?.rvSearchProduct?.layoutManager = LinearLayoutManager(requireContext())
                binding?.include?.rvSearchProduct?.adapter = SearchProductAdapter(success.products, this@HomeFragment)
                binding?.include?.tvProduct?.text =
                    "PRODUCTO (${success.products.edges.size})"
                binding?.include?.rvSearchArticles?.layoutManager = LinearLayoutManager(requireContext())
                binding?.include?.rvSearchArticles?.adapter = SearchArticleAdapter(success.articles, this@HomeFragment)
                binding?.include?.tvArticulos?.text =
                    "ARTICULOS (${success.articles.edges.size})"
            }
        }
    }

    /**
     * Request code 1 is the code onActivityResult checks for.
     */
    private fun showCamera() {
        val intent = Intent(activity, BarcodeCaptureActivity::class.java)
        startActivityForResult(intent, 1)
    }

    /**
     * Results with other request codes are ignored. A successful result with data hands the
     * "qr_url" Barcode extra to QRUtils, with this fragment as the listener. A cancelled or failed
     * scan, or missing data, shows the QR_INVALID message.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1) {
            if (resultCode == CommonStatusCodes.SUCCESS) {
                if (data != null) {
                    val barcode = data.getParcelableExtra<Barcode>("qr_url")
                    QRUtils.parseQRUrl(barcode, this)
                } else {
                    showError(error = ErrorEnum.QR_INVALID.value)
                }
            } else {
                showError(error = ErrorEnum.QR_INVALID.value)
            }
        }
    }

    /**
     * Shows the same red snackbar as onError, but leaves the progress and refresh indicators as
     * they are.
     */
    private fun showError(error: String) {
        val snackBar: Snackbar = Snackbar.make(
            binding!!.clContenedorHome,
            error,
            Snackbar.LENGTH_SHORT
        ).setTextColor(Color.WHITE).setBackgroundTint(EstadoNaturalUtils.setColorRGB("danger"))
        snackBar.show()
    }

    /**
     * The slider entry's type picks the target. "collection_link" and "product_link" go through
     * the same handle cleanup as the QR callbacks. Any other type is a web page: a URL that
     * already starts with the site root is used as is, and anything else is taken as a page
     * handle, so "about" becomes ".../pages/about".
     */
    override fun viewPagerSelected(data: SliderHome) {
        when (data.type) {
            "collection_link" -> {
                onSuccessCollection(data.url)
            }
            "product_link" -> {
                onSuccessProduct(data.url)
            }
            else -> {
                if (data.url.startsWith("https://storefront.example/")) {
                    onSuccessPage(data.url)
                } else {
                    onSuccessPage("https://storefront.example/pages/${data.url}")
                }
            }
        }
    }

    /**
     * The whole category object goes to CategoryFragment through its static field; the navigation
     * uses the action from home rather than a destination id.
     */
    override fun categorySelected(category: CategoryHome) {
        CategoryFragment.collection = category
        findNavController().navigate(R.id.action_homeFragment_to_categoryFragment)
    }

    /**
     * Handles from the adapters are passed without the slash and space cleanup used for slider and
     * QR links.
     */
    override fun collectionSelected(handle: String) {
        CollectionFragment.handle = handle
        findNavController().navigate(R.id.collectionFragment)
    }

    override fun itemProductSelected(item: String) {
        ProductFragment.handle = item
        findNavController().navigate(R.id.productFragment)
    }

    /**
     * Article results from search open the recipe screen, keyed by handle.
     */
    override fun itemArticleSelected(item: String) {
        RecipeFragment.handle = item
        findNavController().navigate(R.id.recipeFragment)
    }
}
