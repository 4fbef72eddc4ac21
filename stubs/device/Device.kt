// The device stand-in: no phone exists here, so the app runs under Robolectric (its host) with the Solana RPC node
// stand-in (stubs/solana/node) on loopback and the in-process wallet stand-in. Commands come from the file named by
// -Ddevice.script, or from standard input; the screen (the Compose semantics tree) is printed after each:
//   tap TEXT (or content description) | type TEXT | wait SECONDS | back | screen | shot FILE.png | wallet approve|decline|never
package device

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.printToString
import com.brilalio.app.MainActivity
import com.ixririo.mobilewalletadapter.clientlib.scenario.StandInWallet
import java.io.File
import keys.PublicKey
import kotlin.system.exitProcess
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import solana.node.SeedFile
import solana.node.SolanaNode

object Device {
    @JvmStatic
    fun main(args: Array<String>) {
        val result = JUnitCore.runClasses(DeviceSession::class.java)
        result.failures.forEach { println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
class DeviceSession {
    companion object {
        /** The node lives as long as the session; the app's endpoint setting points at it. */
        @JvmStatic
        @BeforeClass
        fun startNode() {
            val node = SolanaNode(SeedFile.load())
            System.setProperty("nudge.rpc.mainnet", node.url)
            System.setProperty("nudge.rpc.devnet", node.url)
            node.ledger.fund(PublicKey(StandInWallet.publicKey), 2_000_000_000L)
        }
    }

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun session() {
        // The mascot animates without end: time moves only when a command says so.
        compose.mainClock.autoAdvance = false
        step(0)
        println(screen())
        val script = System.getProperty("device.script").orEmpty()
        val lines = if (script.isNotBlank()) File(script).readLines() else generateSequence(::readLine).toList()
        for (line in lines.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }) {
            println("> $line")
            val command = line.substringBefore(' ')
            val arg = line.substringAfter(' ', "")
            runCatching { run(command, arg) }.onFailure { println("! ${it.message?.lineSequence()?.first()}") }
            println(screen())
        }
    }

    private fun run(command: String, arg: String) {
        when (command) {
            // An open dialog is modal: only its nodes can be tapped.
            "tap" -> compose.onAllNodes((hasText(arg, substring = true) or hasContentDescription(arg, substring = true)) and hasClickAction() and
                (if (compose.onAllNodes(isDialog()).fetchSemanticsNodes().isEmpty()) SemanticsMatcher("any") { true } else hasAnyAncestor(isDialog()))).let { nodes ->
                if (nodes.fetchSemanticsNodes().isNotEmpty()) nodes[0].performSemanticsAction(SemanticsActions.OnClick)
                else compose.onAllNodes(hasText(arg, substring = true), useUnmergedTree = true)[0].performClick()
            }
            "type" -> compose.onAllNodes(hasSetTextAction())[0].performTextInput(arg)
            "wait" -> step(((arg.toDoubleOrNull() ?: 1.0) * 1000).toLong())
            "back" -> compose.activityRule.scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            "screen" -> Unit
            "shot" -> compose.activityRule.scenario.onActivity { activity ->
                val view = activity.window.decorView
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                File(arg).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            "wallet" -> StandInWallet.answer = StandInWallet.Answer.valueOf(arg.uppercase())
            else -> error("unknown command: $command")
        }
        step(100)
    }

    /** Lets [millis] pass, in real time for the node and the wallet, and on the app's clocks. */
    private fun step(millis: Long) {
        var left = millis
        do {
            Thread.sleep(minOf(left, 50L))
            compose.mainClock.advanceTimeBy(50L)
            compose.waitForIdle()
            left -= 50L
        } while (left > 0)
    }

    /** Every window's tree: the activity's, then any dialog's. */
    private fun screen(): String = runCatching { compose.onAllNodes(isRoot()).printToString(maxDepth = Int.MAX_VALUE) }
        .getOrElse { "(no screen: ${it.message?.lineSequence()?.first()})" }
}
