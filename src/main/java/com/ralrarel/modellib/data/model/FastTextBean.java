/*
 * Models a quick-text option made of two text lines, a selected marker, a supei value and a nested
 * set of choices. SelectOptions holds two SelectItem entries, oppositeSex and unlimited, and each
 * SelectItem holds description lines and a list of ButtonItem entries, so a caller reads top down:
 * getSelectList, then an item, then getBtnList. All values are Strings or nested beans filled by
 * Gson, and nothing here validates them.
 */
package com.ralrarel.modellib.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FastTextBean implements Serializable {
    @SerializedName("text_one")
    public String textOne;
    @SerializedName("text_two")
    public String textTwo;
    /**
     * selected is a String, not a boolean; setSelected stores whatever text it is given, and
     * getSelected returns it unchanged.
     */
    @SerializedName("selected")
    public String selected;
    /**
     * supei has a setter, but its getter is getState(), not getSupei().
     */
    @SerializedName("supei")
    public String supei;
    /**
     * Null when the key is absent, so callers check it before calling getOppositeSex or
     * getUnlimited.
     */
    @SerializedName("select_list")
    public FastTextBean.SelectOptions selectList;

    /**
     * Gson uses this no-argument constructor, and with no field initialisers every String and
     * reference starts null.
     */
    public FastTextBean() {

    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    public String getSelected() {
        return this.selected;
    }

    /**
     * getTextOne and getTitle return the same field.
     */
    public String getTextOne() {
        return this.textOne;
    }

    public String getTextTwo() {
        return this.textTwo;
    }

    /**
     * Returns supei, the same field setSupei writes.
     */
    public String getState() {
        return this.supei;
    }

    public FastTextBean.SelectOptions getSelectList() {
        return this.selectList;
    }

    public void setSupei(String supei) {
        this.supei = supei;
    }

    public void setTextOne(String textOne) {
        this.textOne = textOne;
    }

    public void setTextTwo(String textTwo) {
        this.textTwo = textTwo;
    }

    public void setSelectList(FastTextBean.SelectOptions selectList) {
        this.selectList = selectList;
    }

    /**
     * Holds the two choices keyed opposite_sex and unlimited; either may be null when its key is
     * missing.
     */
    public static class SelectOptions {
        @SerializedName("opposite_sex")
        public FastTextBean.SelectOptions.SelectItem oppositeSex;
        @SerializedName("unlimited")
        public FastTextBean.SelectOptions.SelectItem unlimited;

        public SelectOptions() {
        }

        public FastTextBean.SelectOptions.SelectItem getOppositeSex() {
            return this.oppositeSex;
        }

        public FastTextBean.SelectOptions.SelectItem getUnlimited() {
            return this.unlimited;
        }

        public void setOppositeSex(FastTextBean.SelectOptions.SelectItem oppositeSex) {
            this.oppositeSex = oppositeSex;
        }

        public void setUnlimited(FastTextBean.SelectOptions.SelectItem unlimited) {
            this.unlimited = unlimited;
        }

        /**
         * One choice: up to three description lines, a nice_free_text note, a select_text label
         * and the buttons offered for it.
         */
        public static class SelectItem {
            @SerializedName("desc_one")
            public String descOne;
            @SerializedName("desc_two")
            public String descTwo;
            @SerializedName("desc_three")
            public String descThree;
            @SerializedName("nice_free_text")
            public String niceFreeText;
            @SerializedName("select_text")
            public String selectText;
            /**
             * Left null when btn_list is absent; Gson builds an empty list only for an empty JSON
             * array.
             */
            @SerializedName("btn_list")
            public List<FastTextBean.SelectOptions.SelectItem.ButtonItem> btnList;

            public SelectItem() {
            }

            public void setDescOne(String descOne) {
                this.descOne = descOne;
            }

            public String getDescOne() {
                return this.descOne;
            }

            public void setDescTwo(String descTwo) {
                this.descTwo = descTwo;
            }

            public void setNiceFreeText(String niceFreeText) {
                this.niceFreeText = niceFreeText;
            }

            public void setSelectText(String selectText) {
                this.selectText = selectText;
            }

            public String getSelectText() {
                return this.selectText;
            }

            /**
             * Returns the stored list itself, so changes made through it show in this item.
             */
            public List<FastTextBean.SelectOptions.SelectItem.ButtonItem> getBtnList() {
                return this.btnList;
            }

            public void setDescThree(String descThree) {
                this.descThree = descThree;
            }

            public String getDescThree() {
                return this.descThree;
            }

            public String getDescTwo() {
                return this.descTwo;
            }

            public String getNiceFreeText() {
                return this.niceFreeText;
            }

            public void setBtnList(List<FastTextBean.SelectOptions.SelectItem.ButtonItem> btnList) {
                this.btnList = btnList;
            }

            /**
             * One button offered for a choice: price text, label, supei_id, free_number, btn and
             * desc, all Strings.
             */
            public static class ButtonItem {
                @SerializedName("price_text")
                public String priceText;
                @SerializedName("text")
                public String text;
                @SerializedName("supei_id")
                public String supeiId;
                /**
                 * free_number is kept as a String; a caller needing a count parses it and handles
                 * a missing value.
                 */
                @SerializedName("free_number")
                public String freeNumber;
                @SerializedName("btn")
                public String btn;
                @SerializedName("desc")
                public String desc;

                /**
                 * Gson builds ButtonItem through this constructor, leaving each field null until
                 * its key is read.
                 */
                public ButtonItem() {
                }

                public String getBtn() {
                    return this.btn;
                }

                public String getDesc() {
                    return this.desc;
                }

                public String getFreeNumber() {
                    return this.freeNumber;
                }

                public String getPriceText() {
                    return this.priceText;
                }

                public String getSupeiId() {
                    return this.supeiId;
                }

                public String getText() {
                    return this.text;
                }

                public void setBtn(String btn) {
                    this.btn = btn;
                }

                public void setDesc(String desc) {
                    this.desc = desc;
                }

                public void setFreeNumber(String freeNumber) {
                    this.freeNumber = freeNumber;
                }

                public void setPriceText(String priceText) {
                    this.priceText = priceText;
                }

                public void setSupeiId(String supeiId) {
                    this.supeiId = supeiId;
                }

                public void setText(String text) {
                    this.text = text;
                }
            }
        }
    }

    /** The tips title is the first text line. */
    public String getTitle() {
        return this.textOne;
    }
}
