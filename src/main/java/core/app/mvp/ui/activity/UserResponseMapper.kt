package core.app.mvp.ui.activity

import app.cyletec.mvp.model.entiry.User
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.functions.Function

/**
 * flatMap step of the user patch: hands the patched user on as it came back.
 */
class UserResponseMapper private constructor() : Function<User, ObservableSource<User>> {
    override fun apply(user: User): ObservableSource<User> = Observable.just(user)

    companion object {
        @JvmField
        val INSTANCE = UserResponseMapper()
    }
}
