/*
 * Supplies a view-model store on demand: a() takes the store from i() on the o0() result of the
 * fragment stored by the constructor, and returns it.
 */
package me.prirara.animeindo.ui.news;

import androidx.fragment.app.Fragment;

import k.o.a0;

import r.o.a.a;
import r.o.b.f;
import r.o.b.g;

public final class ViewModelStoreGetter extends g implements a<a0> {
    public final Fragment $this_viewModels;

    @Override
    public a0 a() {
        a0 store = this.$this_viewModels.o0().i();
        f.b(store, "requireActivity().viewModelStore");
        return store;
    }

    public ViewModelStoreGetter(Fragment $receiver) {
        super(0);
        this.$this_viewModels = $receiver;
    }
}
