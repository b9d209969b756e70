// Stand-in for the Places SDK's Autocomplete: the intent opens the stand-in AutocompleteActivity; a
// result intent carries a place as extras "address", "latitude", "longitude", an error as "status".
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.List;

public final class Autocomplete {
    public static Place getPlaceFromIntent(Intent intent) {
        return new Place(intent.getStringExtra("address"),
                intent.hasExtra("latitude") ? new LatLng(intent.getDoubleExtra("latitude", 0), intent.getDoubleExtra("longitude", 0)) : null);
    }

    public static Status getStatusFromIntent(Intent intent) {
        // The code is always ERROR in this stub, whatever the activity returned; the SDK reads the
        // status the activity put into the intent.
        return new Status(CommonStatusCodes.ERROR, intent != null ? intent.getStringExtra("status") : null);
    }

    public static final class IntentBuilder {
        private final AutocompleteActivityMode mode;
        private final List<Place.Field> fields;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = fields;
        }

        public Intent build(Context context) {
            // The activity here reads neither extra, so both modes look the same and the list of
            // fields does not shape the result.
            return new Intent(context, AutocompleteActivity.class).putExtra("mode", mode.name()).putExtra("fields", fields.toString());
        }
    }
}
