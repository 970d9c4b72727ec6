/*
 * Lists filter categories, each with a display label. The static initialiser fills labelMap once,
 * so a category can be looked up by its label.
 */
package app.support;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.MapsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum FilterCategory {

	GENRE("Genre"),
	YEAR("year"),
	COUNTRY("Country"),
	RATING("Rating");

	public static final Companion Companion = new Companion(null);


	public static final class Companion {
		public Companion(DefaultConstructorMarker marker) {
		}
	}
	public final String label;
	public static final Map<String, FilterCategory> labelMap;

	private FilterCategory(String label) {
		this.label = label;
	}

	static {
		FilterCategory[] values = values();

		int entryCount = 4;
		// Sized for the four constants, with the capacity raised to at least 16.
		int capacity = MapsKt.mapCapacity(entryCount);
		if (capacity < 16) {
			capacity = 16;
		}
		Map linkedHashMap = new LinkedHashMap(capacity);
		int index = 0;

		for (int length = values.length; index < length; ++index) {
			FilterCategory element = values[index];
			// Keys are case-sensitive, and YEAR's label is lower-case "year", so lookups must
			// match that spelling exactly. The linked map keeps the declaration order.
			linkedHashMap.put(element.label, element);
		}
		labelMap = linkedHashMap;
	}
}
