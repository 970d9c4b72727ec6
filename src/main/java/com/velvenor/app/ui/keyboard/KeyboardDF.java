/*
 * Shows an on-screen keyboard as a dialog and reports the typed text after every key press.
 * newInstance seeds the starting text and the listener. onCreateView then inflates the layout and
 * binds each key view, which onViewCreated needs because it attaches this fragment as the click
 * handler of every key. onClick edits the shared text field for the pressed key and passes the
 * whole string to the listener, so the caller always gets the full current text rather than a
 * single character.
 */
package com.velvenor.app.ui.keyboard;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.touro55vods.xtreme.R;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Silences the lint check on resource ids used as switch case labels, which onClick relies on.
 */
@SuppressLint("NonConstantResourceId")
public class KeyboardDF extends DialogFragment implements View.OnClickListener {

	/**
	 * Filled in by ButterKnife.bind during onCreateView; each bound view stays null before then.
	 */
	@BindView(R.id.btnSpace)
	public ImageView space;

	@BindView(R.id.btnDelete)
	public ImageView delete;

	/**
	 * Letter keys: onClick appends each key's displayed text, so the label in the layout decides
	 * what is typed.
	 */
	@BindView(R.id.btnA)
	public TextView A;

	@BindView(R.id.btnB)
	public TextView B;

	@BindView(R.id.btnC)
	public TextView C;

	@BindView(R.id.btnD)
	public TextView D;

	@BindView(R.id.btnE)
	public TextView E;

	@BindView(R.id.btnF)
	public TextView F;

	@BindView(R.id.btnG)
	public TextView G;

	@BindView(R.id.btnH)
	public TextView H;

	@BindView(R.id.btnI)
	public TextView I;

	@BindView(R.id.btnJ)
	public TextView J;

	@BindView(R.id.btnK)
	public TextView K;

	@BindView(R.id.btnL)
	public TextView L;

	@BindView(R.id.btnM)
	public TextView M;

	@BindView(R.id.btnN)
	public TextView N;

	@BindView(R.id.btnO)
	public TextView O;

	@BindView(R.id.btnP)
	public TextView P;

	@BindView(R.id.btnQ)
	public TextView Q;

	/**
	 * Named r because a field named R would obscure the R resource class, and every R.id reference
	 * in this class would then fail to compile.
	 */
	@BindView(R.id.btnR)
	public TextView r;

	@BindView(R.id.btnS)
	public TextView S;

	@BindView(R.id.btnT)
	public TextView T;

	@BindView(R.id.btnU)
	public TextView U;

	@BindView(R.id.btnV)
	public TextView V;

	@BindView(R.id.btnW)
	public TextView W;

	@BindView(R.id.btnX)
	public TextView X;

	@BindView(R.id.btnY)
	public TextView Y;

	@BindView(R.id.btnZ)
	public TextView Z;

	/**
	 * Digit keys, handled the same way as the letter keys.
	 */
	@BindView(R.id.btn1)
	public TextView b1;

	@BindView(R.id.btn2)
	public TextView b2;

	@BindView(R.id.btn3)
	public TextView b3;

	@BindView(R.id.btn4)
	public TextView b4;

	@BindView(R.id.btn5)
	public TextView b5;

	@BindView(R.id.btn6)
	public TextView b6;

	@BindView(R.id.btn7)
	public TextView b7;

	@BindView(R.id.btn8)
	public TextView b8;

	@BindView(R.id.btn9)
	public TextView b9;

	@BindView(R.id.btn0)
	public TextView b0;
	/**
	 * Typed text shared by all clicks; newInstance replaces this empty default with the caller's
	 * starting text.
	 */
	public String text = "";
	/**
	 * Set only through newInstance and called on every key press, so it must be non-null before
	 * the keyboard is used.
	 */
	public InputListener listener;

	/**
	 * Assigns both values straight onto the new fragment's fields, without an arguments Bundle.
	 */
	public static KeyboardDF newInstance(String text, InputListener listener) {
		KeyboardDF frag = new KeyboardDF();
		frag.text = text;
		frag.listener = listener;
		return frag;
	}

	// Runs once the view exists: routes every key to onClick and focuses the first key.
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		space.setOnClickListener(this);
		delete.setOnClickListener(this);
		A.setOnClickListener(this);
		B.setOnClickListener(this);
		C.setOnClickListener(this);
		D.setOnClickListener(this);
		E.setOnClickListener(this);
		F.setOnClickListener(this);
		J.setOnClickListener(this);
		H.setOnClickListener(this);
		I.setOnClickListener(this);
		G.setOnClickListener(this);
		K.setOnClickListener(this);
		L.setOnClickListener(this);
		M.setOnClickListener(this);
		N.setOnClickListener(this);
		O.setOnClickListener(this);
		P.setOnClickListener(this);
		Q.setOnClickListener(this);
		r.setOnClickListener(this);
		S.setOnClickListener(this);
		T.setOnClickListener(this);
		U.setOnClickListener(this);
		V.setOnClickListener(this);
		W.setOnClickListener(this);
		X.setOnClickListener(this);
		Y.setOnClickListener(this);
		Z.setOnClickListener(this);
		b1.setOnClickListener(this);
		b2.setOnClickListener(this);
		b3.setOnClickListener(this);
		b4.setOnClickListener(this);
		b5.setOnClickListener(this);
		b6.setOnClickListener(this);
		b7.setOnClickListener(this);
		b8.setOnClickListener(this);
		b9.setOnClickListener(this);
		b0.setOnClickListener(this);

		A.requestFocus();
	}

	// Updates the typed text for the pressed key and reports it to the listener.
	@Override
	public void onClick(View v) {
		// Each case matches a key id; for a letter or digit the key's label is appended, e.g. text
		// "HI" plus a key showing "A" becomes "HIA". An id matching no case leaves text unchanged.
		switch (v.getId()) {
			case R.id.btnSpace:
				// The space key is an ImageView with no label text, so the space character is
				// appended literally.
				text += " ";
				break;
			case R.id.btnDelete:
				// Removes the last character, e.g. "HIA" becomes "HI"; on empty or null text
				// nothing changes.
				if (text != null && text.length() > 0) {
					text = text.substring(0, text.length() - 1);
				}
				break;
			case R.id.btnA:
				text += A.getText();
				break;
			case R.id.btnB:
				text += B.getText();
				break;
			case R.id.btnC:
				text += C.getText();
				break;
			case R.id.btnD:
				text += D.getText();
				break;
			case R.id.btnE:
				text += E.getText();
				break;
			case R.id.btnF:
				text += F.getText();
				break;
			case R.id.btnG:
				text += G.getText();
				break;
			case R.id.btnH:
				text += H.getText();
				break;
			case R.id.btnI:
				text += I.getText();
				break;
			case R.id.btnJ:
				text += J.getText();
				break;
			case R.id.btnK:
				text += K.getText();
				break;
			case R.id.btnL:
				text += L.getText();
				break;
			case R.id.btnM:
				text += M.getText();
				break;
			case R.id.btnN:
				text += N.getText();
				break;
			case R.id.btnO:
				text += O.getText();
				break;

			case R.id.btnP:
				text += P.getText();
				break;
			case R.id.btnQ:
				text += Q.getText();
				break;
			case R.id.btnR:
				text += r.getText();
				break;
			case R.id.btnS:
				text += S.getText();
				break;
			case R.id.btnT:
				text += T.getText();
				break;
			case R.id.btnU:
				text += U.getText();
				break;
			case R.id.btnV:
				text += V.getText();
				break;
			case R.id.btnW:
				text += W.getText();
				break;
			case R.id.btnX:
				text += X.getText();
				break;
			case R.id.btnY:
				text += Y.getText();
				break;
			case R.id.btnZ:
				text += Z.getText();
				break;
			case R.id.btn1:
				text += b1.getText();
				break;
			case R.id.btn2:
				text += b2.getText();
				break;
			case R.id.btn3:
				text += b3.getText();
				break;
			case R.id.btn4:
				text += b4.getText();
				break;
			case R.id.btn5:
				text += b5.getText();
				break;
			case R.id.btn6:
				text += b6.getText();
				break;
			case R.id.btn7:
				text += b7.getText();
				break;
			case R.id.btn8:
				text += b8.getText();
				break;
			case R.id.btn9:
				text += b9.getText();
				break;
			case R.id.btn0:
				text += b0.getText();
				break;
		}
		// Runs after every key, including a delete on empty text.
		listener.onInput(text);
	}

	// Builds the dialog, anchored at the bottom centre and sized to its content.
	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = new AppCompatDialog(getActivity(), R.style.KeyBoardTheme);
		// The window's animations, gravity and size are all set here, before the fragment shows
		// the dialog.
		dialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
		dialog.getWindow().getAttributes().gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		return dialog;
	}

	// Inflates the keyboard layout and binds its keys.
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the dialog fragment adds the returned view to its window
		// itself.
		View rootView = inflater.inflate(R.layout.keyboard_layout, container, false);
		// Binding here fills the key fields before onViewCreated runs and attaches listeners to
		// them.
		ButterKnife.bind(this, rootView);
		return rootView;
	}

	/**
	 * Callback given the complete current text after each key press.
	 */
	public interface InputListener {
		void onInput(String text);
	}
}
