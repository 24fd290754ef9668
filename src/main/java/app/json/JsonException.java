package app.json;

import java.io.IOException;

/** Signals an error in the JSON being parsed. */
public final class JsonException extends IOException {
	/**
	 * The message is the only detail carried.
	 */
	public JsonException(String message) {
		super(message);
	}
}
