// Stand-in for Google Play services' ApiException (com.google.android.gms:play-services-base, not
// served here): a failed Google API call, carrying its status code.
package com.google.android.gms.common.api

class ApiException(val statusCode: Int, message: String? = null) :
    Exception(message ?: "Status code $statusCode")
