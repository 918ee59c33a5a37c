package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.common.RouteData;

/** The Parcelable creator of RouteData (kind 0): reads past the placeholder int RouteData writes. */
public final class ParcelableCreator implements Parcelable.Creator<RouteData> {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public RouteData createFromParcel(Parcel source) {
        source.readInt();
        return new RouteData();
    }

    @Override
    public RouteData[] newArray(int size) {
        return new RouteData[size];
    }
}
