/*
 * Room type converter that stores an Info value as a Gson JSON string and reads it back. parseInfo
 * parses leniently through the Info TypeToken, returns null for null or empty text, and rejects
 * text that has anything after the first value. infoToJson maps null to null.
 */
package app.data.local.dao;

import com.velvenor.app.data.model.vodInfo.Info;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.Objects;

public final class InfoConverter {

    /**
     * Public and static, so both converter methods share it, and reassigning it changes the Gson
     * that both directions use.
     */
    public static Gson gson = new Gson();

    @TypeConverter
    public final Info parseInfo(String value) {
        Type type = new InfoTypeToken().getType();
        Gson gsonInstance = gson;
        Objects.requireNonNull(gsonInstance);
        Object result = null;
        if (value != null) {
            StringReader stringReader = new StringReader(value);
            JsonReader jsonReader = new JsonReader(stringReader);
            jsonReader.setLenient(false);
            // Cleared right after the first peek, so the EOF handler can tell text that ends
            // before any token from text cut off in the middle of a value.
            boolean isEmpty = true;
            jsonReader.setLenient(true);
            try {
                jsonReader.peek();
                isEmpty = false;
                result = gsonInstance.getAdapter(TypeToken.get(type)).read(jsonReader);
            } catch (EOFException e) {
                // An empty document yields null; anything else is a syntax error
                if (!isEmpty) {
                    throw new JsonSyntaxException(e);
                }
            } catch (IllegalStateException e2) {
                throw new JsonSyntaxException(e2);
            } catch (IOException e3) {
                throw new JsonSyntaxException(e3);
            } catch (AssertionError e4) {
                throw new AssertionError("AssertionError (GSON 2.8.5): " + e4.getMessage(), e4);
            } finally {
                // Strict again before the trailing check, so leftover text that is not valid JSON
                // fails as a syntax error.
                jsonReader.setLenient(false);
            }
            // A literal null document parses to null and skips this check, so "null" reads back as
            // a null Info.
            if (result != null) {
                try {
                    if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                        throw new JsonIOException("JSON document was not fully consumed.");
                    }
                } catch (MalformedJsonException e5) {
                    throw new JsonSyntaxException(e5);
                } catch (IOException e6) {
                    throw new JsonIOException(e6);
                }
            }
        }
        return (Info) result;
    }

    @TypeConverter
    public final String infoToJson(Info info) {
        return info == null ? null : gson.toJson(info);
    }
}
