/*
 * Captures Info as the generic type that InfoConverter passes to Gson.
 */
package app.data.local.dao;

import com.google.gson.reflect.TypeToken;
import com.velvenor.app.data.model.vodInfo.Info;

public final class InfoTypeToken extends TypeToken<Info> {
}
