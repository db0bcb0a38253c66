/*
 * Abstract repository extending j_2 that exposes a LocalDao through getDao, plus a static instance
 * slot and a companion object.
 */
package me.prirara.animeindo.repo;

import app.core.main.data.local.LocalDao;

import k.s.j_2;

public abstract class LocalRepository extends j_2 {
    public static LocalRepository instance;
    public static final LocalRepository.Companion companion = new LocalRepository.Companion(null);
    public abstract LocalDao getDao();

    public static final class Companion {
        public Companion(r.o.b.d marker) {
        }

    }
}
