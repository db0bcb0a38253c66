/*
 * Lists anime passed in through the intent and filters them live as the user types in a search
 * box. The activity builds one AnimeListAdapter, and a TextWatcher rebuilds the adapter's filtered
 * list in place from its full items list, then tells the adapter to redraw. A side button fills
 * the box with a random title. The search icon works as a clear button while the box has focus.
 */
package me.prirara.animeindo.ui.search

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.IResultReceiver
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.anime.core.AppIds
import app.anime.core.adapter.AnimeListAdapter
import app.anime.core.model.AnimeItem
import app.anime.core.ext.currentTimeMillis
import me.prirara.animeindo.R

class AnimeListActivity : AppCompatActivity() {

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        IResultReceiver.v4(this)
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        setContentView(R.layout.activity_animelist)
        findViewById<ImageView>(AppIds.back_button).setOnClickListener { finish() }
        findViewById<EditText>(AppIds.search_box).requestFocus()
        val animes: List<AnimeItem> =
            (intent.extras?.get("key_animelist") as Array<*>).filterIsInstance<AnimeItem>()
        // The adapter is created before the watcher is registered, because the watcher reads this
        // lateinit field on every text change.
        adapter = AnimeListAdapter(this@AnimeListActivity, animes)
        findViewById<RecyclerView>(AppIds.search_animes).setHasFixedSize(true)
        findViewById<RecyclerView>(AppIds.search_animes).apply {
            layoutManager = LinearLayoutManager(
                this@AnimeListActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
            // The name is qualified because inside apply a bare adapter would resolve to the
            // RecyclerView's own property.
            adapter = this@AnimeListActivity.adapter
        }
        findViewById<EditText>(AppIds.search_box).addTextChangedListener(searchWatcher)
        findViewById<View>(AppIds.search_addition).setOnClickListener {
            // Setting the text fires searchWatcher, so the list narrows to entries matching that
            // title.
            findViewById<EditText>(AppIds.search_box).setText(adapter.items.random().title)
        }
        // Starts in the focused state, matching the requestFocus call above; clearing the text
        // goes through the watcher and brings back the full list.
        findViewById<ImageView>(AppIds.search_button).setImageResource(R.drawable.ic_close)
        findViewById<ImageView>(AppIds.search_button).setOnClickListener {
            findViewById<EditText>(AppIds.search_box).setText("")
            findViewById<EditText>(AppIds.search_box).clearFocus()
        }
        // Losing focus swaps in the search icon and removes the click handler, so the icon does
        // nothing until the box is focused again.
        findViewById<EditText>(AppIds.search_box).setOnFocusChangeListener { _, hasFocus ->
            findViewById<ImageView>(AppIds.search_button).apply {
                if (hasFocus) {
                    setImageResource(R.drawable.ic_close)
                    setOnClickListener {
                        findViewById<EditText>(AppIds.search_box).setText("")
                        findViewById<EditText>(AppIds.search_box).clearFocus()
                    }
                } else {
                    setImageResource(R.drawable.search_icon)
                    setOnClickListener(null)
                }
            }
        }
    }

    private lateinit var adapter: AnimeListAdapter
    override fun onBackPressed() {
        // Ignore back presses during the first second after the activity was created
        if (currentTimeMillis() - startTime < 1000) return
        finish()
    }

    private val searchWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            val search = s.toString()
            val filter = adapter.filtered
            // Blank text, including whitespace only, shows every item again.
            if (search.isBlank()) {
                filter.clear()
                filter.addAll(adapter.items)
            } else {
                filter.clear()
                filter.addAll(adapter.items.filter {
                    // An item matches if its normalized title contains the normalized query, both
                    // lowercased with spaces, colons, hyphens and exclamation marks removed. It
                    // also matches if the title contains the query after the chained replacements
                    // below. Longer prefixes are replaced before shorter ones, so partly typed
                    // words map too. Example: "Attack on Titan" normalizes to "attackontitan",
                    // then becomes "shingekiontitan", "shingekinotitan" and finally
                    // "shingekinokyojin", which matches a title "Shingeki no Kyojin".
                    it.title.lowercase().replace(" ", "").replace(":", "").replace("-", "")
                        .replace("!", "")
                        .contains(
                            search.lowercase().replace(" ", "").replace(":", "")
                                .replace("-", "").replace("!", "")
                        )
                            ||
                            it.title.lowercase().replace(" ", "").replace(":", "").replace("-", "")
                                .replace("!", "").contains(
                                    search.lowercase().replace(" ", "").replace(":", "").replace(
                                        "-",
                                        ""
                                    ).replace("!", "").replace("attack", "shingeki").replace(
                                        "attac",
                                        "shingek"
                                    ).replace("atta", "shing").replace("att", "shin")
                                        .replace("at", "shi").replace("on", "no")
                                        .replace("titan", "kyojin").replace("tita", "kyoji")
                                        .replace("tit", "kyoj")

                                )
                }.toMutableList())
                if (filter.size == 0) {
                    // When nothing matches, a single placeholder item is shown instead of an empty
                    // list.
                    filter.add(AnimeItem("Search Not Found", ""))
                }
            }
            // The filtered list is changed in place, so the adapter only needs to be told to
            // redraw it.
            adapter.notifyDataSetChanged()
        }
    }
    /**
     * Set when the instance is constructed, before onCreate runs, and read by onBackPressed.
     */
    private var startTime = currentTimeMillis()
}
