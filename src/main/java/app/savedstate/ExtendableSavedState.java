/*
 * Carries a view's saved state plus a map from string keys to Bundles through a Parcel.
 * writeToParcel writes the parent state, then the entry count, then all keys, then all Bundles in
 * map order. The private parcel constructor reads them back in that same order and rebuilds the
 * map, so the two must change together.
 */
package app.savedstate;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

public class ExtendableSavedState extends AbsSavedState {

    /**
     * Keys must be String and values Bundle, because writeToParcel casts each entry and fails on
     * any other type.
     */
    public final SimpleArrayMap states;

    public ExtendableSavedState(Parcelable superState) {
        super(superState);
        this.states = new SimpleArrayMap();
    }

    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
        @Override
        public ExtendableSavedState createFromParcel(Parcel parcel) {
            // The one-argument path passes a null class loader.
            return new ExtendableSavedState(parcel, null);
        }

        @Override
        public ExtendableSavedState createFromParcel(Parcel source, ClassLoader loader) {
            return new ExtendableSavedState(source, loader);
        }

        @Override
        public ExtendableSavedState[] newArray(int size) {
            return new ExtendableSavedState[size];
        }
    };

    private ExtendableSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        // The count is read first because the arrays must be sized before readStringArray and
        // readTypedArray fill them; with two saved entries, both arrays have length 2.
        int size = source.readInt();
        String[] keys = new String[size];
        source.readStringArray(keys);
        Bundle[] bundles = new Bundle[size];
        source.readTypedArray(bundles, Bundle.CREATOR);
        this.states = new SimpleArrayMap(size);

        for (int i = 0; i < size; i++) {
            this.states.put(keys[i], bundles[i]);
        }
    }

    @Override
    public String toString() {
        return "ExtendableSavedState{" +
                Integer.toHexString(System.identityHashCode(this)) +
                " states=" + this.states +
                "}";
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        
        int size = this.states.size();
        dest.writeInt(size);
        
        String[] keys = new String[size];
        Bundle[] bundles = new Bundle[size];
        
        for (int i = 0; i < size; i++) {
            keys[i] = (String) this.states.keyAt(i);
            bundles[i] = (Bundle) this.states.valueAt(i);
        }
        
        dest.writeStringArray(keys);
        dest.writeTypedArray(bundles, 0);
    }
}
