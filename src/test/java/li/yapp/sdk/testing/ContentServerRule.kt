/*
 * Before each test this JUnit rule makes a temporary folder, starts a server on it and stores the
 * server's URL as the app's endpoint preference, then writes the initial content. After the test
 * it stops the server and deletes the folder, so no files carry over between tests.
 */
package li.yapp.sdk.testing

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import li.yapp.sdk.core.util.YLAPIUtil
import org.junit.rules.ExternalResource
import server.ContentServer
import java.io.File
import java.nio.file.Files

/**
 * The content server stand-in, in-process on [port] (0: a free one), with the app pointed at it and [content] (path
 * to JSON) in its folder, after a copy of the folder [from] when given.
 */
class ContentServerRule(
    private val content: Map<String, String> = emptyMap(),
    private val port: Int = 0,
    private val from: File? = null,
) : ExternalResource() {
    lateinit var folder: File
    lateinit var server: ContentServer

    override fun before() {
        folder = Files.createTempDirectory("content").toFile()
        from?.copyRecursively(folder)
        server = ContentServer(folder.toPath())
        // With port 0, start returns the port it actually bound, and that is the one the
        // preference must hold.
        val port = server.start(port)
        ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences(YLAPIUtil.PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
            .putString(YLAPIUtil.KEY_ENDPOINT, "http://127.0.0.1:$port/").commit()
        content.forEach { (path, json) -> write(path, json) }
    }

    override fun after() {
        server.stop()
        folder.deleteRecursively()
    }

    /**
     * Makes any missing parent folders, so nested paths need no setup; an existing file is
     * overwritten.
     */
    fun write(path: String, json: String) = File(folder, path).apply { parentFile!!.mkdirs() }.writeText(json)
}
