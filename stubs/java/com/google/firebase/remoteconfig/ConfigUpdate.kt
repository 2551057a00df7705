// Stand-in for Firebase Remote Config (needs Google's servers): the keys a real-time update changed.
package com.google.firebase.remoteconfig

class ConfigUpdate(val updatedKeys: Set<String>)
