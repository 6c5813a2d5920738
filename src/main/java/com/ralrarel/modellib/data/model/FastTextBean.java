package com.ralrarel.modellib.data.model;

import g.n.b.s.c_2;

import java.io.Serializable;
import java.util.List;

/**
 * No field is initialized, so every field, selectList included, is null until set.
 */
public class FastTextBean implements Serializable {
    @c_2("text_one")
    public String textOne;
    @c_2("text_two")
    public String textTwo;
    /**
     * selected is a String, not a boolean, so callers compare its text.
     */
    @c_2("selected")
    public String selected;
    @c_2("supei")
    public String supei;
    /**
     * The key is "select_list", but it holds one object with two named options, not a list.
     */
    @c_2("select_list")
    public FastTextBean.SelectOptions selectList;

    public FastTextBean() {

    }

    public void setSelected(String selected) {
        this.selected = selected;
    }

    public String getSelected() {
        return this.selected;
    }

    public String getTextOne() {
        return this.textOne;
    }

    public String getTextTwo() {
        return this.textTwo;
    }

    /**
     * This is the only reader of supei; there is no getSupei(), although the setter is named
     * setSupei.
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
     * SelectOptions holds exactly two choices, oppositeSex and unlimited, each a SelectItem. The
     * nested classes are static, so they are built without a FastTextBean.
     */
    public static class SelectOptions {
        @c_2("opposite_sex")
        public FastTextBean.SelectOptions.SelectItem oppositeSex;
        @c_2("unlimited")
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
         * SelectItem holds the texts for one choice plus its buttons. btnList is null, not empty,
         * until set, so check it before iterating.
         */
        public static class SelectItem {
            @c_2("desc_one")
            public String descOne;
            @c_2("desc_two")
            public String descTwo;
            @c_2("desc_three")
            public String descThree;
            @c_2("nice_free_text")
            public String niceFreeText;
            @c_2("select_text")
            public String selectText;
            @c_2("btn_list")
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
             * ButtonItem is one button. priceText and freeNumber are Strings, so freeNumber needs
             * parsing before any arithmetic.
             */
            public static class ButtonItem {
                @c_2("price_text")
                public String priceText;
                @c_2("text")
                public String text;
                @c_2("supei_id")
                public String supeiId;
                @c_2("free_number")
                public String freeNumber;
                @c_2("btn")
                public String btn;
                @c_2("desc")
                public String desc;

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
}
