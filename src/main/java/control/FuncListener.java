package control;

import com.tornerix.android.tv.bean.Func;

// Receives the function picked in the player's function list.
public interface FuncListener {

    void onFuncSelected(Func item);
}
