// Stand-in for com.google.android.libraries.places.api.model.Place, AddressComponents and
// AddressComponent (Google Places SDK): a looked-up place holding only the fields asked for.
package com.google.android.libraries.places.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng

data class Place(
    val name: String?,
    val latLng: LatLng?,
    val addressComponents: AddressComponents?
) : Parcelable {
    /**
     * Only three fields exist here; the real Place.Field has many more, such as ID and ADDRESS,
     * each with its own getter on Place.
     */
    enum class Field { ADDRESS_COMPONENTS, LAT_LNG, NAME }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeTypedObject(latLng, flags)
        val components = addressComponents?.asList()
        dest.writeInt(components?.size ?: -1)
        components?.forEach {
            dest.writeString(it.name)
            dest.writeStringList(it.types)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Place> {
            override fun createFromParcel(source: Parcel): Place {
                val name = source.readString()
                val latLng = source.readTypedObject(LatLng.CREATOR)
                val count = source.readInt()
                val components = if (count < 0) null else AddressComponents(
                    List(count) { AddressComponent(source.readString()!!, source.createStringArrayList()!!) }
                )
                return Place(name, latLng, components)
            }

            override fun newArray(size: Int) = arrayOfNulls<Place>(size)
        }
    }
}

data class AddressComponents(private val components: List<AddressComponent>) {
    fun asList(): List<AddressComponent> = components
}

/** One part of an address; [types] are like "street_number", "route", "locality", "country". */
data class AddressComponent(val name: String, val types: List<String>)
