package y7;

import java.util.List;

import kotlin.jvm.internal.markers.KMappedMarker;

/**
 * A List that also carries the KMappedMarker type.
 */
public interface ExtendedList<T> extends List<T>, KMappedMarker {
}
