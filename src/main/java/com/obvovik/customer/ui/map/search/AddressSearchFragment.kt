/*
 * Lets the user look up a Canadian address through Google Places autocomplete, shows earlier picks
 * from SharedPreferences when the field is empty, and hands the chosen Place back to the previous
 * navigation destination. Typed text goes to getPlacesSearchResults, whose response is written to
 * the view model's LiveData and drawn by the observer set up in onViewCreated. Tapping a row calls
 * onAddressSelected, which fetches the place, records it in the JSON history and navigates up. A
 * single SearchAdapter, created in setUpSearchHistoryRecyclerView, shows both history and
 * predictions. showErrorMessage and hideErrorMessage switch the header, message and list views
 * between them.
 */
package com.obvovik.customer.ui.map.search

import android.content.SharedPreferences
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.obvovik.customer.R
import com.obvovik.customer.databinding.FragmentAddressSearchBinding
import com.obvovik.customer.exts.enableToolbarTextAutoSize
import com.obvovik.customer.exts.hideSoftKeyboard
import com.obvovik.customer.exts.setVisible
import com.obvovik.customer.exts.showSnackbar
import com.obvovik.customer.ui.recyclerview.SearchAdapter
import kotlin.math.min
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.koin.android.ext.android.inject
import timber.log.Timber
import io.reactivex.rxjava3.disposables.CompositeDisposable

class AddressSearchFragment : Fragment() {
    private lateinit var binding: FragmentAddressSearchBinding
    /**
     * Holds searchPredictionResults, the LiveData that carries autocomplete rows from the Places
     * callback to the observer.
     */
    private val viewModel: AddressSearchViewModel by viewModels()

    private val placesClient: PlacesClient by inject()
    /**
     * One injected session token is shared by every autocomplete request made from this fragment.
     */
    private val placesSessionToken: AutocompleteSessionToken by inject()
    private val sharedPreferences: SharedPreferences by inject()

    private val disposables = CompositeDisposable()
    /**
     * Kept so repeated lookup failures reuse one snackbar and a later successful lookup can
     * dismiss it.
     */
    private var errorSnackbar: Snackbar? = null

    /**
     * Taken from the host activity so onDestroy can make the bottom navigation visible again on
     * the way out.
     */
    private var bottomNavigationView: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Paired with the guarded deinitialize in onDestroy, so the Places SDK stays set up only
        // while this fragment exists.
        Places.initialize(requireContext(), getString(R.string.google_api_key))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddressSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        if (Places.isInitialized()) {
            Places.deinitialize()
        }

        bottomNavigationView?.setVisible(true)
        disposables.dispose()

        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Turns off keyboard suggestions, so the watcher below sees the characters as they are
        // typed.
        binding.placesAutocomplete.inputType =
            InputType.TYPE_CLASS_TEXT or
            InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or
            InputType.TYPE_TEXT_VARIATION_FILTER

        bottomNavigationView = activity?.findViewById(R.id.nav_view)

        binding.topAppBarAddressSearch.enableToolbarTextAutoSize()

        setUpSearchHistoryRecyclerView()

        binding.topAppBarAddressSearch.setNavigationOnClickListener { view ->
            view.hideSoftKeyboard()
            findNavController().navigateUp()
        }

        binding.placesAutocomplete.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Chooses a case by length. An empty field shows history, one or two characters show
            // the minimum-length message and clear the list, and three or more send a request. For
            // example, "ab" shows the message and "abc" queries Places, as does every later
            // keystroke.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    if (s.length >= 3) {
                        getPlacesSearchResults(s.toString())
                    } else if (s.length in 1..2) {
                        val notEnoughCharsMessage = getString(R.string.minimum_3_characters)
                        showErrorMessage(notEnoughCharsMessage)
                    } else if (s.isEmpty()) {
                        showPreviousSearches()
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Predictions replace the list and the header changes to suggested results. An empty
        // result counts as an error only while the field still holds text.
        val searchPredictionsObserver = Observer<List<AddressContainer>> { searchResults ->
            val adapter = binding.recyclerSearchResults.adapter as? SearchAdapter
            adapter?.setItems(searchResults)

            binding.txtSearchesHeader.setText(R.string.suggested_results)

            if (binding.placesAutocomplete.length() > 0 && searchResults.isEmpty()) {
                val noResultsMessage = getString(R.string.no_search_results)
                showErrorMessage(noResultsMessage)
            } else {
                hideErrorMessage()
            }
        }

        // Bound to the view's lifecycle, so results that arrive after the view is destroyed do not
        // touch the binding.
        viewModel.searchPredictionResults.observe(viewLifecycleOwner, searchPredictionsObserver)
    }

    /**
     * Undoes showErrorMessage by showing the header group and the list again and hiding the
     * message.
     */
    private fun hideErrorMessage() {
        binding.groupSearchesHeader.setVisible(true)
        binding.txtSearchErrorMessage.setVisible(false)
        binding.recyclerSearchResults.setVisible(true)
    }

    private fun setUpSearchHistoryRecyclerView() {
        val searchHistory = getSearchHistory()
        // The adapter starts with the stored history and sends every row tap to onAddressSelected.
        val adapter = SearchAdapter(searchHistory.toMutableList()) { addressContainer ->
            onAddressSelected(addressContainer)
        }

        binding.recyclerSearchResults.adapter = adapter
        binding.recyclerSearchResults.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

        val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // Reads the theme's list divider, indents it by keyline_3 on both sides, then recycles the
        // TypedArray once the drawable has been taken.
        val styledAttributes = requireContext().obtainStyledAttributes(intArrayOf(android.R.attr.listDivider))
        val drawable = styledAttributes.getDrawable(0)
        val inset = binding.recyclerSearchResults.resources.getDimensionPixelSize(R.dimen.keyline_3)
        val divider = InsetDrawable(drawable, inset, 0, inset, 0)
        styledAttributes.recycle()

        dividerItemDecoration.setDrawable(divider)
        binding.recyclerSearchResults.addItemDecoration(dividerItemDecoration)
        binding.recyclerSearchResults.addOnItemTouchListener(object: RecyclerView.OnItemTouchListener {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // Hide the soft keyboard whenever the list is touched
                rv.hideSoftKeyboard()
                // Returning false lets scrolls and row clicks reach the list as usual.
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })

        showPreviousSearches()
    }

    /**
     * Also empties the list, so old rows never sit under the message.
     */
    private fun showErrorMessage(message: String) {
        binding.groupSearchesHeader.setVisible(false)
        binding.txtSearchErrorMessage.text = message
        binding.txtSearchErrorMessage.setVisible(true)

        val adapter = binding.recyclerSearchResults.adapter as? SearchAdapter
        adapter?.setItems(listOf())
    }

    private fun showPreviousSearches() {
        val searchHistory = getSearchHistory()

        // showErrorMessage has already hidden the header. The extra call keeps it hidden in this
        // branch.
        if (searchHistory.isEmpty()) {
            val noPreviousSearchesMessage = getString(R.string.no_previous_searches)
            showErrorMessage(noPreviousSearchesMessage)
            binding.groupSearchesHeader.setVisible(false)
        } else {
            binding.txtSearchesHeader.setText(R.string.recent_searches)
            binding.groupSearchesHeader.setVisible(true)

            hideErrorMessage()

            val adapter = binding.recyclerSearchResults.adapter as? SearchAdapter
            adapter?.setItems(searchHistory)
        }
    }

    /**
     * The request is limited to Canada and measured from a fixed origin, and it carries the shared
     * session token. On success, each prediction becomes an AddressContainer holding its plain
     * primary and secondary text and its placeId. Writing to the LiveData starts the observer.
     */
    private fun getPlacesSearchResults(query: String) {
        val torontoLatLng = LatLng(43.705226, -79.3840843)

        val request = FindAutocompletePredictionsRequest.builder()
            .setOrigin(torontoLatLng)
            .setCountries("CA")
            .setSessionToken(placesSessionToken)
            .setQuery(query)
            .build()

        placesClient.findAutocompletePredictions(request)
            .addOnSuccessListener { response ->
                viewModel.searchPredictionResults.value =
                    response.autocompletePredictions.map { predictionResult ->
                        AddressContainer(
                            addressLine1 = predictionResult.getPrimaryText(null).toString(),
                            addressLine2 = predictionResult.getSecondaryText(null).toString(),
                            placeId = predictionResult.placeId
                        )
                    }
            }
            .addOnFailureListener {
                // Only an ApiException has a status code to log, but every failure shows the
                // no-results message.
                if (it is ApiException) {
                    Timber.e("Place not found: ${it.statusCode}")
                }

                val noSearchResultsMessage = getString(R.string.no_search_results)
                showErrorMessage(noSearchResultsMessage)
            }
    }

    private fun getSearchHistory(): List<AddressContainer> {
        // A missing key falls back to an empty JSON array, so the first run decodes to an empty
        // list.
        val addressSelectionHistoryJson = sharedPreferences.getString(ADDRESS_SELECTION_HISTORY_KEY, null)
            ?: """[]"""

        return Json.decodeFromString(ListSerializer(AddressContainer.serializer()), addressSelectionHistoryJson)
    }

    private fun addAddressToHistory(address: AddressContainer) {
        var previousSelections = getSearchHistory().toMutableList()
        // Duplicates are matched by placeId, and a repeated pick keeps its old position instead of
        // moving to the front.
        val isDuplicate = previousSelections.any { search -> search.placeId == address.placeId }

        if (!isDuplicate) {
            previousSelections.add(0, address)
        }

        // The list is never empty here, so the range is valid. The bound is an inclusive index, so
        // at most 100 entries are kept. With 150 entries, the bound is min(99, 149) = 99 and slice
        // keeps 0..99. With 3 entries, the bound is 2 and all 3 stay.
        val upperBound = min(MAX_PREVIOUS_SEARCHES_STORED, previousSelections.size - 1)
        previousSelections = previousSelections.slice(0..upperBound).toMutableList()
        val updatedSearchHistoryJson =
            Json.encodeToString(ListSerializer(AddressContainer.serializer()), previousSelections)

        // apply stores the new JSON asynchronously and does not report write errors.
        sharedPreferences.edit()
            .putString(ADDRESS_SELECTION_HISTORY_KEY, updatedSearchHistoryJson)
            .apply()
    }

    private fun onAddressSelected(addressContainer: AddressContainer) {
        // Only the location, name and address components are fetched for the returned Place.
        val request =
            FetchPlaceRequest.newInstance(addressContainer.placeId, listOf(Place.Field.LAT_LNG, Place.Field.NAME, Place.Field.ADDRESS_COMPONENTS))

        placesClient.fetchPlace(request)
            .addOnSuccessListener { result ->
                addAddressToHistory(addressContainer)

                findNavController().apply {
                    // The place is stored in the previous entry's saved state before navigateUp,
                    // so that screen can read it under ADDRESS_SELECTION_KEY when it resumes.
                    // History is saved only after a successful fetch.
                    previousBackStackEntry?.savedStateHandle?.set(ADDRESS_SELECTION_KEY, result.place)
                    navigateUp()
                }

                errorSnackbar?.dismiss()
            }
            .addOnFailureListener {
                Timber.e(it)

                // A new snackbar is made only when none is shown or queued. Swipe-to-dismiss is
                // turned off, so the message stays until the snackbar goes away on its own or a
                // successful lookup dismisses it.
                if (errorSnackbar == null || errorSnackbar?.isShownOrQueued != true) {
                    errorSnackbar =
                        binding.coordinatorAddressError.showSnackbar(R.string.place_lookup_failed_error_message)
                    errorSnackbar?.setBehavior(object : BaseTransientBottomBar.Behavior() {
                        override fun canSwipeDismissView(child: View): Boolean {
                            return false
                        }
                    })
                }
            }
    }

    companion object {
        /**
         * Public so the destination that receives the result can read the Place from its
         * savedStateHandle.
         */
        const val ADDRESS_SELECTION_KEY = "place"
        private const val ADDRESS_SELECTION_HISTORY_KEY = "ADDRESS_SELECTION_HISTORY_KEY"
        /**
         * Used as the last index kept by addAddressToHistory, not as a count, so history holds up
         * to 100 entries.
         */
        const val MAX_PREVIOUS_SEARCHES_STORED = 99
    }
}
