/*
 * Plain holder for a favourite category's name and type string, both nullable. The constructor
 * does not set categoryId, so it reads 0 until setCategoryId assigns one.
 */
package com.velvenor.app.data.model.favorite;

public final class FavoriteCategory {
    private int categoryId;
    private String categoryName;
    private String type;

    public FavoriteCategory(String categoryName, String type) {
        this.categoryName = categoryName;
        this.type = type;
    }

    public final int getCategoryId() {
        return this.categoryId;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final String getType() {
        return this.type;
    }

    public final void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public final void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
