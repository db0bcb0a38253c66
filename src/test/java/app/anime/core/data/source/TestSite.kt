/*
 * Runs a local HTTP server for tests and points AnimeRepository.source at it. It answers each path
 * from the given map and records every path asked for. The helpers build poster JSON and wait on
 * LiveData by running the Robolectric main looper until a value arrives or time runs out.
 */
package app.anime.core.data.source

import android.os.Looper
import androidx.lifecycle.LiveData
import com.sun.net.httpserver.HttpServer
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

/** A small site on 127.0.0.1 that serves the given bodies by path, and 404 for anything else. */
class TestSite(private val pages: Map<String, String>) : AutoCloseable {
    val requests = CopyOnWriteArrayList<String>()
    /**
     * Port 0 lets the system choose a free port, and a backlog of 0 takes the system default.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val path = exchange.requestURI.path
            // Every path is recorded before answering, including those that get a 404.
            requests.add(path)
            val body = pages[path]?.toByteArray()
            // A length of -1 tells the server that the 404 has no body.
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            body?.let { exchange.responseBody.write(it) }
            exchange.close()
        }
        start()
    }

    init {
        // The base address ends in a slash, as the default source does, so paths such as "ongoing"
        // join onto it correctly.
        AnimeRepository.source = "http://127.0.0.1:${server.address.port}/"
    }

    /**
     * stop(0) closes the server without waiting for open exchanges. The source keeps pointing at
     * the closed server until another TestSite replaces it.
     */
    override fun close() = server.stop(0)

    companion object {
        fun poster(title: String, day: String) =
            """{"title": "$title", "image": "i", "episode": "1", "date": "1 Des", "day": "$day", "link": "l/$title"}"""

        // For example, posters(a, b) gives "[a,b]", and posters() gives "[]".
        fun posters(vararg entries: String) = entries.joinToString(",", "[", "]")

        /** Runs the main looper until the condition holds, as the app's observers see it; false on time-out. */
        fun waitUntil(millis: Long = 5000, condition: () -> Boolean): Boolean {
            val end = System.currentTimeMillis() + millis
            while (System.currentTimeMillis() < end) {
                // Idling the main looper delivers pending postValue calls, which Robolectric's
                // main looper otherwise holds back.
                shadowOf(Looper.getMainLooper()).idle()
                if (condition()) return true
                Thread.sleep(20)
            }
            return false
        }

        fun <T> await(data: LiveData<T>, millis: Long = 5000): T? {
            // A LiveData that never posts keeps a null value, so await returns null after the
            // time-out.
            waitUntil(millis) { data.value != null }
            return data.value
        }
    }
}
