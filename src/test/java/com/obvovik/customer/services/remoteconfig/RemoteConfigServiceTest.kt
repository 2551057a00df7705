/*
 * Tests how RemoteConfigService fetches, activates and falls back to defaults. Two helpers here
 * are also used by other test packages: one rewrites the JSON that StubServer returns for
 * /remote-config, and the other waits for queued config work. Tests set the server answer before
 * launching. They then wait for the received flag in PreferenceManager or, when no fetch can
 * succeed, call settle.
 */
package com.obvovik.customer.services.remoteconfig

import com.obvovik.customer.AppRule
import com.obvovik.customer.idleUntil
import com.obvovik.customer.launchApp
import com.obvovik.customer.modules.PreferenceManager
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/** The stand-in server's remote-config values with [changes] applied. */
internal fun serveRemoteConfig(vararg changes: Pair<String, String>) {
    // Every call starts again from the file on disk, so changes from an earlier call do not carry
    // over.
    var json = File("stubs/server/data/remote-config.json").readText()
    // The pattern runs to the last quote on the key's line, because . does not match a newline.
    // The value passes through a replacement string, where backslash and dollar are special, so a
    // literal backslash must be doubled.
    for ((key, value) in changes) json = json.replace(Regex("\"$key\": \".*\""), "\"$key\": \"$value\"")
    StubServer.set("/remote-config", 200, "application/json", json)
}

/** Lets the remote config's queued work finish, through a fetch the interval turns into a no-op. */
internal fun RemoteConfigService.settle() = repeat(2) {
    // 43200 is the minimum fetch interval in seconds. Each round waits until that fetch's task
    // completes before the next round starts.
    val marker = remoteConfig.fetch(43200)
    idleUntil { marker.isComplete }
}

@RunWith(RobolectricTestRunner::class)
class RemoteConfigServiceTest {
    @get:Rule
    val app = AppRule()

    private val service get() = GlobalContext.get().get<RemoteConfigService>()
    private val preferences get() = GlobalContext.get().get<PreferenceManager>()

    @Test
    fun startFetchesAndActivatesTheServerValuesAndSetsTheReceivedFlag() {
        serveRemoteConfig("latest_app_version" to "5.0.0")

        launchApp()
        idleUntil { preferences.getBoolean(PreferenceManager.REMOTE_CONFIG_RECEIVED) }

        assertEquals("5.0.0", service.getLatestAppVersion())
        assertEquals("1.0.0", service.getDeprecatedAppVersion())
    }

    @Test
    fun withoutTheServerTheXmlDefaultsAnswerAndTheFlagStaysOff() {
        // With a 503 no fetch succeeds, so the values come from the XML defaults and nothing sets
        // the received flag. That is why settle is used here instead of a flag wait, which would
        // never end.
        StubServer.set("/remote-config", 503, "text/plain", "down")

        launchApp()
        service.settle()

        assertFalse(preferences.getBoolean(PreferenceManager.REMOTE_CONFIG_RECEIVED))
        assertEquals("0.0.0", service.getDeprecatedAppVersion())
        // Compare with the next test: here the list comes from the XML default, whereas an empty
        // server value gives an empty list.
        assertEquals(listOf("/report-outage/success"), service.getReportAnOutageSuccessPaths())
        assertEquals(listOf("obvovik-legacy.test"), service.getHostsToTranslate())
    }

    @Test
    fun emptyValuesFallBackToResourcesAndBadListsGiveEmptyLists() {
        // In the Kotlin literal, each quote in the external paths value is preceded by two
        // backslash characters. The replacement halves them, so the JSON holds the string [\"/a\",
        // \"/b\"], whose content parses to the list /a, /b.
        serveRemoteConfig(
            "app_store_url" to "", "login_path" to "", "report_an_outage_root_path" to "",
            "external_launch_paths" to "[\\\\\"/a\\\\\", \\\\\"/b\\\\\"]", "translate_urls" to "not json",
            "report_an_outage_success_paths" to ""
        )

        launchApp()
        idleUntil { preferences.getBoolean(PreferenceManager.REMOTE_CONFIG_RECEIVED) }

        // Empty strings for these three keys give the resource values rather than an empty result.
        assertEquals("market://details?id=com.obvovik.customer", service.getAppStoreLink())
        assertEquals("/login", service.getLoginPath())
        assertEquals("/report-outage", service.getReportAnOutageRootPath())
        assertEquals(listOf("/a", "/b"), service.getExternalLaunchPaths())
        // Unparsable JSON and an empty string both end up as an empty list.
        assertEquals(emptyList<String>(), service.getHostsToTranslate())
        assertEquals(emptyList<String>(), service.getReportAnOutageSuccessPaths())
    }

    @Test
    fun resumeRefreshesWithinTheIntervalOnlyWhenTheConfigIsStale() {
        val controller = launchApp()
        idleUntil { preferences.getBoolean(PreferenceManager.REMOTE_CONFIG_RECEIVED) }
        serveRemoteConfig("latest_app_version" to "6.0.0")

        // Within the fetch interval a plain resume does not fetch, so 2.1.0 from launch stays
        // active.
        controller.pause().resume()
        service.settle()
        assertEquals("2.1.0", service.getLatestAppVersion())

        // With the stale flag set, the next resume fetches despite the interval, and the flag is
        // cleared afterwards.
        preferences.putBoolean(PreferenceManager.CONFIG_STALE_KEY, true)
        controller.pause().resume()
        idleUntil { !preferences.getBoolean(PreferenceManager.CONFIG_STALE_KEY) }
        assertEquals("6.0.0", service.getLatestAppVersion())
    }
}
