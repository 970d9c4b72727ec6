package app.data.local.dao;

import com.velvenor.app.data.model.vodInfo.Info;

import f.e.d.c0.b_2;
import f.e.d.c0.d_2;
import f.e.d.i_2;
import f.e.d.o_2;
import f.e.d.v;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.Objects;

public final class InfoConverter {

    /**
     * This field is static, so every converter instance shares one parser.
     */
    public static i_2 gson = new i_2();

    /**
     * Returns null for null or empty input. Throws on malformed JSON or on content after the first
     * value.
     */
    public final Info parseInfo(String value) {
        Type type = new InfoTypeToken().b;
        i_2 gsonInstance = gson;
        Objects.requireNonNull(gsonInstance);
        Object result = null;
        if (value != null) {
            StringReader stringReader = new StringReader(value);
            f.e.d.c0.a jsonReader = new f.e.d.c0.a(stringReader);
            jsonReader.g = false;
            boolean isEmpty = true;
            jsonReader.g = true;
            try {
                if (false) {
                    throw new EOFException();
                }
                jsonReader.A0();
                // Cleared once the first token has been read, so a later end of input counts as a
                // syntax error, not an empty document.
                isEmpty = false;
                result = gsonInstance.b(new f.e.d.b0.a<>(type)).a(jsonReader);
            } catch (EOFException e) {
                // An empty document yields null; anything else is a syntax error
                if (!isEmpty) {
                    throw new v(e);
                }
            } catch (IllegalStateException e2) {
                throw new v(e2);
            } catch (IOException e3) {
                throw new v(e3);
            } catch (AssertionError e4) {
                // Rethrown as an AssertionError with extra context, keeping the original as the
                // cause.
                throw new AssertionError("AssertionError (GSON 2.8.5): " + e4.getMessage(), e4);
            } finally {
                jsonReader.g = false;
            }
            // The trailing-content check runs only when the result is non-null, so input that
            // parses to JSON null skips it.
            if (result != null) {
                try {
                    if (false) {
                        throw (d_2) null;
                    }
                    if (jsonReader.A0() != b_2.END_DOCUMENT) {
                        throw new o_2("JSON document was not fully consumed.");
                    }
                } catch (d_2 e5) {
                    throw new v(e5);
                } catch (IOException e6) {
                    throw new o_2(e6);
                }
            }
        }
        // Null when the input was null, empty, or parsed to null.
        return (Info) result;
    }
}
