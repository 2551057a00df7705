/*
 * Shows a screen that either requires or only offers an app update, based on the navigation
 * arguments read in onCreate. Those arguments decide the title, the instruction text and whether
 * the "not now" button shows. The update button opens the store link from remote config. The "not
 * now" button stores the declined version in preferences and then navigates to the map screen.
 */
package com.obvovik.customer.ui.forceupdateview

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.obvovik.customer.R
import com.obvovik.customer.databinding.FragmentForceUpdateBinding
import com.obvovik.customer.exts.setVisible
import com.obvovik.customer.modules.PreferenceManager
import com.obvovik.customer.services.remoteconfig.RemoteConfigService
import org.koin.android.ext.android.inject

/**
 * Bundle key; it must match the key written by ForceUpdateFragmentArgs.toBundle.
 */
private const val IS_FORCE_UPDATE = "isForceUpdate"

private const val APP_UPDATE_VERSION = "updateVersion"

class ForceUpdateFragment : Fragment() {
    private val remoteConfigService: RemoteConfigService by inject()
    private val preferenceManager: PreferenceManager by inject()

    private lateinit var binding: FragmentForceUpdateBinding

    private var isForceUpdate = false
    /**
     * Used when no arguments are present or the version string is absent, so a decline is then
     * saved as "0.0".
     */
    private var updateVersion = "0.0"

    /**
     * If no activity can handle the link, for example when the remote config link cannot be
     * opened, the app retries with the app's Play Store web page.
     */
    private fun openLink(link: String) {
        try {
            val uri = link.toUri()
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            // Fall back to the Play Store page of this app
            val uri =
                "https://play.google.com/store/apps/details?id=com.obvovik.customer".toUri()
            startActivity(Intent(Intent.ACTION_VIEW, uri))
        }
    }

    /**
     * Stores the version the user skipped under DECLINED_APP_VERSION, overwriting any earlier
     * decision.
     */
    private fun saveUsersUpdateDecisionFor(version: String) {
        preferenceManager.putString(PreferenceManager.DECLINED_APP_VERSION, version)
    }

    /**
     * Must run after the binding is inflated. It sets the final visibility of "not now", shown
     * only when the update is optional.
     */
    private fun setUpdateContent() {
        binding.updateTitle.text = if (isForceUpdate) getString(R.string.update_required_title)
        else getString(R.string.update_available_title)

        binding.updateInstructions.text =
            if (isForceUpdate) getString(R.string.update_required_instruction)
            else getString(R.string.update_available_instruction)

        binding.notNowButton.setVisible(isForceUpdate.not())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, the defaults stay: an optional update with version "0.0".
        arguments?.let {
            isForceUpdate = it.getBoolean(IS_FORCE_UPDATE)
            updateVersion = it.getString(APP_UPDATE_VERSION) ?: "0.0"
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Keeps an existing binding when the view is recreated, for example on returning from the
        // back stack, instead of inflating a new one.
        if (!(::binding.isInitialized)) {
            binding = FragmentForceUpdateBinding.inflate(inflater, container, false)
        }
        binding.notNowButton.setVisible(isForceUpdate)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpdateContent()
        binding.updateButton.setOnClickListener {
            openLink(remoteConfigService.getAppStoreLink())
        }
        // The decision is saved before navigating, so it is already stored when the map screen
        // appears.
        binding.notNowButton.setOnClickListener {
            saveUsersUpdateDecisionFor(updateVersion)
            findNavController().navigate(ForceUpdateFragmentDirections.toMapFragment())
        }
    }
}
