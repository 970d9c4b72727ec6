/*
 * Mutable favourite entry built with the no-argument constructor and filled through setters. It
 * can turn itself into a movie stream URL. getMovieStreamUrl decrypts and Base64-decodes a stored
 * base address, then appends the movie path, the given credentials, the item id and its extension.
 * An unset id or extension appears as the text "null" in that URL.
 */
package com.velvenor.app.data.model.favorite;

import android.util.Base64;
import android.util.Log;

import app.support.AesDecryptor;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

public final class FavoriteItem {
    private String id;
    private String categoryId;
    private String containerExtension;
    private String img;
    private String name;
    private String num;
    private String type;

    public FavoriteItem() {
    }

    /**
     * Both credentials must be non-null, or the Intrinsics checks throw before any work is done.
     */
    public final String getMovieStreamUrl(String userName, String Password) {
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(Password, "Password");
        StringBuilder builder = new StringBuilder();
        String Str;
        // The base URL is stored encrypted and Base64-encoded; an empty string is used on failure.
        try {
            byte[] decrypted = new AesDecryptor().decrypt("https://service.example/api/activecode2.php?");
            Intrinsics.checkNotNull(decrypted);
            String encoded = new String(decrypted, Charsets.UTF_8);
            byte[] decoded;
            // An empty decrypted text skips Base64 decoding and yields an empty base, so the URL
            // then starts with /movie/.
            if (encoded.length() == 0) {
                decoded = new byte[0];
            } else {
                // Flag 2 is Base64.NO_WRAP.
                decoded = Base64.decode(encoded, 2);
            }
            Intrinsics.checkNotNullExpressionValue(decoded, "base64Decode(String(TestM2().decrypt(bbl)!!))");
            Str = new String(decoded, Charsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            Str = "";
        }
        Log.e("aasaaas", Str);
        // For example, base b, user u, password p, id 7 and extension mkv give b/movie/u/p/7.mkv.
        return builder.append(Str).append("/movie/").append(userName).append('/').
                append(Password).append('/').append(this.id).append('.').
                append(this.containerExtension).toString();
    }

    public final String getCategoryId() {
        return this.categoryId;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImg() {
        return this.img;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNum() {
        return this.num;
    }

    public final String getType() {
        return this.type;
    }

    public final void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public final void setContainerExtension(String containerExtension) {
        this.containerExtension = containerExtension;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setImg(String img) {
        this.img = img;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setNum(String num) {
        this.num = num;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
