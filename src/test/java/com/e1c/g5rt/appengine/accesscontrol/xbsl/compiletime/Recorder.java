package com.e1c.g5rt.appengine.accesscontrol.xbsl.compiletime;

import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaMethod;
import com.e1c.g5rt.xbsl.mogen.rtlib.IMetaMethodInvocationDemux;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Records the calls made to a host interface. A call answers the value given for its method's
 * name, else the name itself where a String fits, else null.
 */
final class Recorder implements InvocationHandler {

	record Call(String method, List<Object> arguments) {
		Call(String method, Object... arguments) {
			this(method, Arrays.asList(arguments));
		}
	}

	static final IBslProcess PROCESS = new IBslProcess() {
	};

	final List<Call> calls = new ArrayList<>();
	private final Map<String, Object> answers;

	Recorder(Map<String, Object> answers) {
		this.answers = answers;
	}

	<T> T proxy(Class<T> type) {
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, this));
	}

	@Override
	public Object invoke(Object proxy, Method method, Object[] args) {
		calls.add(new Call(method.getName(), args == null ? new Object[0] : args));
		return answers.getOrDefault(method.getName(),
				method.getReturnType().isAssignableFrom(String.class) ? method.getName() : null);
	}

	Call lastCall() {
		return calls.get(calls.size() - 1);
	}

	/**
	 * Calls the run-time method declared under the English name with as many parameters as given.
	 */
	static Object call(IMetaMethodInvocationDemux target, List<? extends IMetaMethod> methods, String name,
			Object self, Object... args) {
		final IMetaMethod method = methods.stream()
				.filter(declared -> declared.declaration().name().en().equals(name)
						&& declared.declaration().parameters().size() == args.length)
				.findFirst().orElseThrow();
		return target.callMethodN(method.id(), self, args, PROCESS);
	}
}
