package app.profile.ui

import B2.j_2
import J2.a_2
import J2.e_2
import collectors.EventCollector
import com.brilalio.app.ui.screens.profile.ProfileViewModel
import v2.D_2

// Collects the view model's event flow and hands each event to onEvent; the flow never completes normally.
class ProfileStateCollector(
    val viewModel: ProfileViewModel,
    val onEvent: a_2<*>,
    completion: z2.c_2<Any?>?,
) : j_2(2, completion), e_2<Any?, Any?, Any?> {

    var label = 0

    override fun create(
        value: Any?,
        completion: z2.c_2<*>,
    ): z2.c_2<D_2> {
        @Suppress("UNCHECKED_CAST")
        return ProfileStateCollector(viewModel, onEvent, completion as z2.c_2<Any?>)
    }

    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        // Each invoke builds a fresh instance from the current view model and callback and starts
        // it at state 0.
        val io = create(p1 as V2.D_2, p2 as z2.c_2<*>) as ProfileStateCollector
        io.invokeSuspend(Unit)
        // Always reports suspension, even if collection finished synchronously.
        return A2.a_2.COROUTINE_SUSPENDED
    }

    override fun invokeSuspend(p1: Any?): Any? {
        val suspended = A2.a_2.COROUTINE_SUSPENDED
        // State 0 starts collecting; state 1 is the resume point after a suspended collect; any
        // other state throws.
        when (label) {
            0 -> {
                d1.j_2.G(p1)
                val model = viewModel
                val collector = EventCollector(6, onEvent)
                label = 1
                // label is set to 1 before collect so a later resume enters the second branch.
                if (model.events.d.collect(collector, this) === suspended) return suspended
            }

            1 -> d1.j_2.G(p1)

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reaching here means the collection returned, which the event flow is not expected to do,
        // so it throws.
        throw V2.v_2(0)
    }
}
