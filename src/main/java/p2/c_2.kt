package p2

typealias c_2<T> = dagger.internal.Provider<T>
