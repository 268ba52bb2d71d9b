/*
 * Holds one category as an id and a name, both strings set by the constructor and replaceable by
 * setters without checks. The fields have no access modifier, so other classes in this package can
 * read and write them directly, bypassing the setters.
 */
package com.talterix.lastmilemanagment.model.MileStoneModel.MileCategory;

public class Mile_category_list {
    String CategoryId,CategoryName;

    public Mile_category_list(String categoryId, String categoryName) {
        CategoryId = categoryId;
        CategoryName = categoryName;
    }

    public String getCategoryId() {
        return CategoryId;
    }

    public void setCategoryId(String categoryId) {
        CategoryId = categoryId;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    @Override
    public String toString() {
        return "Mile_category_list{" +
                "CategoryId='" + CategoryId + '\'' +
                ", CategoryName='" + CategoryName + '\'' +
                '}';
    }
}
