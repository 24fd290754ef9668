package app.json;

/** Kinds of tokens in a JSON stream. */
public enum JsonToken {
	/**
	 * Emitted for object member keys, separately from STRING values.
	 */
	BEGIN_ARRAY,
	END_ARRAY,
	BEGIN_OBJECT,
	END_OBJECT,
	NAME,
	STRING,
	NUMBER,
	BOOLEAN,
	NULL,
	END_DOCUMENT
}
