/*
 * Models a JSON object whose keys are the strings "1" through "30", with each key mapped by
 * Moshi's @Json name onto its own list of EpisodeModel. Each key has a separate private field and
 * a get_N/set_N pair, so the thirty lists are independent and share no state. A caller can read a
 * list through a direct getter call. It can also use callMethod, which builds the getter's name as
 * a string and resolves it by reflection at run time, so any such string must match the getter
 * names below exactly.
 */
package com.velvenor.app.data.model.series.seriesInfo;

import com.velvenor.app.data.model.series.EpisodeModel;

import com.squareup.moshi.Json;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

/**
 * A key missing from the JSON leaves its field at the null it starts with, so callers must expect
 * null rather than an empty list for any number with no entry. A key beyond "30" has no field to
 * receive it.
 */
public class Episodes {
    @Json(name = "1")
    private List<EpisodeModel> _1 = null;

    @Json(name = "2")
    private List<EpisodeModel> _2 = null;

    @Json(name = "3")
    private List<EpisodeModel> _3 = null;

    @Json(name = "4")
    private List<EpisodeModel> _4 = null;

    @Json(name = "5")
    private List<EpisodeModel> _5 = null;

    @Json(name = "6")
    private List<EpisodeModel> _6 = null;

    @Json(name = "7")
    private List<EpisodeModel> _7 = null;

    @Json(name = "8")
    private List<EpisodeModel> _8 = null;

    @Json(name = "9")
    private List<EpisodeModel> _9 = null;

    @Json(name = "10")
    private List<EpisodeModel> _10 = null;

    @Json(name = "11")
    private List<EpisodeModel> _11 = null;

    @Json(name = "12")
    private List<EpisodeModel> _12 = null;

    @Json(name = "13")
    private List<EpisodeModel> _13 = null;

    @Json(name = "14")
    private List<EpisodeModel> _14 = null;

    @Json(name = "15")
    private List<EpisodeModel> _15 = null;

    @Json(name = "16")
    private List<EpisodeModel> _16 = null;

    @Json(name = "17")
    private List<EpisodeModel> _17 = null;

    @Json(name = "18")
    private List<EpisodeModel> _18 = null;

    @Json(name = "19")
    private List<EpisodeModel> _19 = null;

    @Json(name = "20")
    private List<EpisodeModel> _20 = null;

    @Json(name = "21")
    private List<EpisodeModel> _21 = null;

    @Json(name = "22")
    private List<EpisodeModel> _22 = null;

    @Json(name = "23")
    private List<EpisodeModel> _23 = null;

    @Json(name = "24")
    private List<EpisodeModel> _24 = null;

    @Json(name = "25")
    private List<EpisodeModel> _25 = null;

    @Json(name = "26")
    private List<EpisodeModel> _26 = null;

    @Json(name = "27")
    private List<EpisodeModel> _27 = null;

    @Json(name = "28")
    private List<EpisodeModel> _28 = null;

    @Json(name = "29")
    private List<EpisodeModel> _29 = null;

    @Json(name = "30")
    private List<EpisodeModel> _30 = null;

    /**
     * Invokes the no-argument getter with the given name (e.g. "get_3") and returns its list.
     */
    public List<EpisodeModel> callMethod(String method) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // With no parameter types, getDeclaredMethod matches only a no-argument method declared on
        // Episodes itself. So "get_3" resolves, while "set_3" or an unknown name throws
        // NoSuchMethodException to the caller.
        Method method1 = Episodes.class.getDeclaredMethod(method);
        // An exception thrown inside the invoked method reaches the caller wrapped in
        // InvocationTargetException; the getters here only return a field, so the result is that
        // field's current reference.
        Object invoke = method1.invoke(this);
        // instanceof is false for null, so a getter whose field was never set reaches the null
        // return below, as does any matching method whose result is not a List.
        if (invoke instanceof List) {
           // The cast checks only that the value is a List; the EpisodeModel element type is not
           // verified at run time, and it holds here because every getter is declared to return
           // List<EpisodeModel>.
           return (List<EpisodeModel>) invoke;
        }
        return null;
    }

    /**
     * Returns the stored reference itself, so changes the caller makes to the list are also seen
     * through this object.
     */
    public List<EpisodeModel> get_1() {
        return _1;
    }

    /**
     * Stores the reference as given, including null, with no copy or check.
     */
    public void set_1(List<EpisodeModel> _1) {
        this._1 = _1;
    }

    public List<EpisodeModel> get_2() {
        return _2;
    }

    public void set_2(List<EpisodeModel> _2) {
        this._2 = _2;
    }

    public List<EpisodeModel> get_3() {
        return _3;
    }

    public void set_3(List<EpisodeModel> _3) {
        this._3 = _3;
    }

    public List<EpisodeModel> get_4() {
        return _4;
    }

    public void set_4(List<EpisodeModel> _4) {
        this._4 = _4;
    }

    public List<EpisodeModel> get_5() {
        return _5;
    }

    public void set_5(List<EpisodeModel> _5) {
        this._5 = _5;
    }

    public List<EpisodeModel> get_6() {
        return _6;
    }

    public void set_6(List<EpisodeModel> _6) {
        this._6 = _6;
    }

    public List<EpisodeModel> get_7() {
        return _7;
    }

    public void set_7(List<EpisodeModel> _7) {
        this._7 = _7;
    }

    public List<EpisodeModel> get_8() {
        return _8;
    }

    public void set_8(List<EpisodeModel> _8) {
        this._8 = _8;
    }

    public List<EpisodeModel> get_9() {
        return _9;
    }

    public void set_9(List<EpisodeModel> _9) {
        this._9 = _9;
    }

    public List<EpisodeModel> get_10() {
        return _10;
    }

    public void set_10(List<EpisodeModel> _10) {
        this._10 = _10;
    }

    public List<EpisodeModel> get_11() {
        return _11;
    }

    public void set_11(List<EpisodeModel> _11) {
        this._11 = _11;
    }

    public List<EpisodeModel> get_12() {
        return _12;
    }

    public void set_12(List<EpisodeModel> _12) {
        this._12 = _12;
    }

    public List<EpisodeModel> get_13() {
        return _13;
    }

    public void set_13(List<EpisodeModel> _13) {
        this._13 = _13;
    }

    public List<EpisodeModel> get_14() {
        return _14;
    }

    public void set_14(List<EpisodeModel> _14) {
        this._14 = _14;
    }

    public List<EpisodeModel> get_15() {
        return _15;
    }

    public void set_15(List<EpisodeModel> _15) {
        this._15 = _15;
    }

    public List<EpisodeModel> get_16() {
        return _16;
    }

    public void set_16(List<EpisodeModel> _16) {
        this._16 = _16;
    }

    public List<EpisodeModel> get_17() {
        return _17;
    }

    public void set_17(List<EpisodeModel> _17) {
        this._17 = _17;
    }

    public List<EpisodeModel> get_18() {
        return _18;
    }

    public void set_18(List<EpisodeModel> _18) {
        this._18 = _18;
    }

    public List<EpisodeModel> get_19() {
        return _19;
    }

    public void set_19(List<EpisodeModel> _19) {
        this._19 = _19;
    }

    public List<EpisodeModel> get_20() {
        return _20;
    }

    public void set_20(List<EpisodeModel> _20) {
        this._20 = _20;
    }

    public List<EpisodeModel> get_21() {
        return _21;
    }

    public void set_21(List<EpisodeModel> _21) {
        this._21 = _21;
    }

    public List<EpisodeModel> get_22() {
        return _22;
    }

    public void set_22(List<EpisodeModel> _22) {
        this._22 = _22;
    }

    public List<EpisodeModel> get_23() {
        return _23;
    }

    public void set_23(List<EpisodeModel> _23) {
        this._23 = _23;
    }

    public List<EpisodeModel> get_24() {
        return _24;
    }

    public void set_24(List<EpisodeModel> _24) {
        this._24 = _24;
    }

    public List<EpisodeModel> get_25() {
        return _25;
    }

    public void set_25(List<EpisodeModel> _25) {
        this._25 = _25;
    }

    public List<EpisodeModel> get_26() {
        return _26;
    }

    public void set_26(List<EpisodeModel> _26) {
        this._26 = _26;
    }

    public List<EpisodeModel> get_27() {
        return _27;
    }

    public void set_27(List<EpisodeModel> _27) {
        this._27 = _27;
    }

    public List<EpisodeModel> get_28() {
        return _28;
    }

    public void set_28(List<EpisodeModel> _28) {
        this._28 = _28;
    }

    public List<EpisodeModel> get_29() {
        return _29;
    }

    public void set_29(List<EpisodeModel> _29) {
        this._29 = _29;
    }

    /**
     * get_30 is the highest name callMethod can resolve; for example callMethod("get_31") throws
     * NoSuchMethodException.
     */
    public List<EpisodeModel> get_30() {
        return _30;
    }

    public void set_30(List<EpisodeModel> _30) {
        this._30 = _30;
    }


}
