/*
 * Copies the keyboard's key views from an inflated layout into the matching KeyboardDF fields.
 * ButterKnife.bind finds this class by the target class name plus the _ViewBinding suffix and runs
 * its constructor with the fragment and its root view. Each field gets the view whose id matches
 * its @BindView annotation, checked to be present and of the declared type. unbind does nothing
 * here.
 */
package com.velvenor.app.ui.keyboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.touro55vods.xtreme.R;

import butterknife.internal.Utils;

/**
 * Implements Unbinder so ButterKnife.bind can return it; all its work happens in the constructor.
 */
public class KeyboardDF_ViewBinding implements Unbinder {
	/**
	 * For each key, findRequiredView looks the id up under source and throws if it is absent,
	 * naming the field from the quoted description. castView then checks the view against
	 * ImageView or TextView and throws on a mismatch, so a layout missing any key fails at bind
	 * time rather than on a later click.
	 */
	public KeyboardDF_ViewBinding(KeyboardDF target, View source) {
		// Space and delete are bound as ImageView, matching their declared types in KeyboardDF;
		// all other keys are TextView.
		target.space = Utils.castView(Utils.findRequiredView(source, R.id.btnSpace, "field 'space'"), R.id.btnSpace, "field 'space'", ImageView.class);
		target.delete = Utils.castView(Utils.findRequiredView(source, R.id.btnDelete, "field 'delete'"), R.id.btnDelete, "field 'delete'", ImageView.class);
		// Field names and ids here must stay in step with the @BindView annotations and the
		// keyboard layout; any renamed id or field needs the same change in both files.
		target.A = Utils.castView(Utils.findRequiredView(source, R.id.btnA, "field 'A'"), R.id.btnA, "field 'A'", TextView.class);
		target.B = Utils.castView(Utils.findRequiredView(source, R.id.btnB, "field 'B'"), R.id.btnB, "field 'B'", TextView.class);
		target.C = Utils.castView(Utils.findRequiredView(source, R.id.btnC, "field 'C'"), R.id.btnC, "field 'C'", TextView.class);
		target.D = Utils.castView(Utils.findRequiredView(source, R.id.btnD, "field 'D'"), R.id.btnD, "field 'D'", TextView.class);
		target.E = Utils.castView(Utils.findRequiredView(source, R.id.btnE, "field 'E'"), R.id.btnE, "field 'E'", TextView.class);
		target.F = Utils.castView(Utils.findRequiredView(source, R.id.btnF, "field 'F'"), R.id.btnF, "field 'F'", TextView.class);
		target.G = Utils.castView(Utils.findRequiredView(source, R.id.btnG, "field 'G'"), R.id.btnG, "field 'G'", TextView.class);
		target.H = Utils.castView(Utils.findRequiredView(source, R.id.btnH, "field 'H'"), R.id.btnH, "field 'H'", TextView.class);
		target.I = Utils.castView(Utils.findRequiredView(source, R.id.btnI, "field 'I'"), R.id.btnI, "field 'I'", TextView.class);
		target.J = Utils.castView(Utils.findRequiredView(source, R.id.btnJ, "field 'J'"), R.id.btnJ, "field 'J'", TextView.class);
		target.K = Utils.castView(Utils.findRequiredView(source, R.id.btnK, "field 'K'"), R.id.btnK, "field 'K'", TextView.class);
		target.L = Utils.castView(Utils.findRequiredView(source, R.id.btnL, "field 'L'"), R.id.btnL, "field 'L'", TextView.class);
		target.M = Utils.castView(Utils.findRequiredView(source, R.id.btnM, "field 'M'"), R.id.btnM, "field 'M'", TextView.class);
		target.N = Utils.castView(Utils.findRequiredView(source, R.id.btnN, "field 'N'"), R.id.btnN, "field 'N'", TextView.class);
		target.O = Utils.castView(Utils.findRequiredView(source, R.id.btnO, "field 'O'"), R.id.btnO, "field 'O'", TextView.class);
		target.P = Utils.castView(Utils.findRequiredView(source, R.id.btnP, "field 'P'"), R.id.btnP, "field 'P'", TextView.class);
		target.Q = Utils.castView(Utils.findRequiredView(source, R.id.btnQ, "field 'Q'"), R.id.btnQ, "field 'Q'", TextView.class);
		// The R key's field is r, so the description text names 'r' as well.
		target.r = Utils.castView(Utils.findRequiredView(source, R.id.btnR, "field 'r'"), R.id.btnR, "field 'r'", TextView.class);
		target.S = Utils.castView(Utils.findRequiredView(source, R.id.btnS, "field 'S'"), R.id.btnS, "field 'S'", TextView.class);
		target.T = Utils.castView(Utils.findRequiredView(source, R.id.btnT, "field 'T'"), R.id.btnT, "field 'T'", TextView.class);
		target.U = Utils.castView(Utils.findRequiredView(source, R.id.btnU, "field 'U'"), R.id.btnU, "field 'U'", TextView.class);
		target.V = Utils.castView(Utils.findRequiredView(source, R.id.btnV, "field 'V'"), R.id.btnV, "field 'V'", TextView.class);
		target.W = Utils.castView(Utils.findRequiredView(source, R.id.btnW, "field 'W'"), R.id.btnW, "field 'W'", TextView.class);
		target.X = Utils.castView(Utils.findRequiredView(source, R.id.btnX, "field 'X'"), R.id.btnX, "field 'X'", TextView.class);
		target.Y = Utils.castView(Utils.findRequiredView(source, R.id.btnY, "field 'Y'"), R.id.btnY, "field 'Y'", TextView.class);
		target.Z = Utils.castView(Utils.findRequiredView(source, R.id.btnZ, "field 'Z'"), R.id.btnZ, "field 'Z'", TextView.class);
		// Digit keys follow the same pattern, id btn1 to field b1 and so on through btn0 to b0.
		target.b1 = Utils.castView(Utils.findRequiredView(source, R.id.btn1, "field 'b1'"), R.id.btn1, "field 'b1'", TextView.class);
		target.b2 = Utils.castView(Utils.findRequiredView(source, R.id.btn2, "field 'b2'"), R.id.btn2, "field 'b2'", TextView.class);
		target.b3 = Utils.castView(Utils.findRequiredView(source, R.id.btn3, "field 'b3'"), R.id.btn3, "field 'b3'", TextView.class);
		target.b4 = Utils.castView(Utils.findRequiredView(source, R.id.btn4, "field 'b4'"), R.id.btn4, "field 'b4'", TextView.class);
		target.b5 = Utils.castView(Utils.findRequiredView(source, R.id.btn5, "field 'b5'"), R.id.btn5, "field 'b5'", TextView.class);
		target.b6 = Utils.castView(Utils.findRequiredView(source, R.id.btn6, "field 'b6'"), R.id.btn6, "field 'b6'", TextView.class);
		target.b7 = Utils.castView(Utils.findRequiredView(source, R.id.btn7, "field 'b7'"), R.id.btn7, "field 'b7'", TextView.class);
		target.b8 = Utils.castView(Utils.findRequiredView(source, R.id.btn8, "field 'b8'"), R.id.btn8, "field 'b8'", TextView.class);
		target.b9 = Utils.castView(Utils.findRequiredView(source, R.id.btn9, "field 'b9'"), R.id.btn9, "field 'b9'", TextView.class);
		target.b0 = Utils.castView(Utils.findRequiredView(source, R.id.btn0, "field 'b0'"), R.id.btn0, "field 'b0'", TextView.class);
	}

	/**
	 * Leaves every bound field in place, so the fragment still holds its key views after unbind is
	 * called.
	 */
	@Override // butterknife.Unbinder
	public void unbind() {
	}
}
