/*
 * Supplies a view-model factory on demand: a() takes the factory from l() on the o0() result of
 * the fragment stored by the constructor, and returns it.
 */
package me.prirara.animeindo.ui.news;

import androidx.fragment.app.Fragment;

import k.o.w;

import r.o.a.a;
import r.o.b.f;
import r.o.b.g;

public final class ViewModelFactoryGetter extends g implements a<w> {
    public final Fragment $this_viewModels;

    @Override
    public w a() {
        w factory = this.$this_viewModels.o0().l();
        f.b(factory, "requireActivity().defaultViewModelProviderFactory");
        return factory;
    }

    public ViewModelFactoryGetter(Fragment $receiver) {
        super(0);
        this.$this_viewModels = $receiver;
    }
}
