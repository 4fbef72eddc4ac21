package app.poll

/** Arguments of one of the program's instructions (e.g. [CastVote]'s option index). */
interface InstructionArgs
