/*
 * Lets one class play many unrelated roles, chosen by how an instance is built: a cross-process
 * file lock, a blocking node queue, a grouped pool map, Glide fetch and decode callbacks, a Gson
 * constructor, a permission callback, a header-offsetting click listener, a Kotlin signature
 * builder and a class-descriptor resolver. Constructors and factories fill the untyped source and
 * target slots, and each method casts them back to its own role's types. A method called on an
 * instance built for another role can therefore throw ClassCastException or NullPointerException.
 * The queue and config methods lock the instance; the pool-map methods take no lock.
 */
package analytics;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.resource.bitmap.Downsampler.DecodeCallbacks;

import kotlin.collections.CollectionsKt;

import com.base.commonality.BaseApplication;
import com.common.model.ConfigData;
import com.google.gson.JsonIOException;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import permission.PermissionConstants;
import permission.PermissionListener;
import permission.PermissionRequest;
import permission.PermissionResultCallback;

import com.yanzhenjie.recyclerview.OnItemClickListener;

import com.google.gson.internal.UnsafeAllocator;
import com.google.gson.internal.ObjectConstructor;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;

import app.config.AbstractEncoder;

import kotlin.jvm.functions.Function1;

import okio.ByteString;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedFunctionEnhancementInfo;
import signatures.FunctionSignatureBuilder;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeEnhancementInfo;
import signatures.SignatureEnhancementBuilder;

import com.squareup.moshi.JsonWriter;

import okio.Buffer;

import okio.Options;

import queue.QueueNode;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import engine.SourceFetchTask;

import kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache;

import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import pool.PoolEntry;
import pool.PooledKey;

import com.bumptech.glide.load.model.ModelLoader.LoadData;

import com.bumptech.glide.load.ImageHeaderParser;

import com.bumptech.glide.util.MultiClassKey;
import com.bumptech.glide.util.ExceptionPassthroughInputStream;

import com.google.android.datatransport.runtime.dagger.internal.Factory;

import javax.inject.Provider;

import com.google.android.datatransport.runtime.backends.MetadataBackendRegistry_Factory;
import com.bumptech.glide.load.data.DataFetcher.DataCallback;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;

import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

/**
 * Multi-purpose helper; {@link #type} selects which role an instance plays.
 */
public final class CompositeHelper implements DataCallback<Object>
, DecodeCallbacks, Factory<Object>, ObjectConstructor<Object>, PermissionResultCallback, OnItemClickListener
{

	/**
	 * Only construct and toString read this: 14 selects Unsafe allocation and 5 the pool-map text.
	 * The other methods rely on what the constructor placed in source and target.
	 */
	public final int type;
	/**
	 * Takes target before source; the four-argument constructor takes them in the opposite order,
	 * and its extra int only gives it a distinct signature.
	 */
	public CompositeHelper(Object target, Object source, int type) {
		this.type = type;
		this.target = target;
		this.source = source;}

	public CompositeHelper(Object source, Object target, int type, int unused) {
		this.type = type;
		this.source = source;
		this.target = target;
	}

	/**
	 * Blocks in channel.lock() until this process holds an exclusive lock on a file in the app's
	 * files directory, so only one process at a time gets past it. The returned type 13 instance
	 * keeps the channel in source and the lock in target for release(). On IOException, Error or
	 * OverlappingFileLockException, whatever was opened is released and closed and null is
	 * returned, so callers must handle null.
	 */
	public static CompositeHelper acquireCrossProcessLock(Context context) {
		Throwable e;
		FileChannel channel = null;
		FileLock lock = null;
		try {
			File fileLockerFile = new File(context.getFilesDir(), "generatefid.lock");
			channel = new RandomAccessFile(fileLockerFile, "rw").getChannel();
			lock = channel.lock();
			return new CompositeHelper(channel, lock, 13, 0);
		} catch (IOException | Error | OverlappingFileLockException e2) {
			e = e2;
			Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", e);
			if (lock != null) {
				try {
					lock.release();
				} catch (IOException e3) {}
			}
			if (channel != null) {
				try {
					channel.close();
				} catch (IOException e3) {}
			}
			return null;
		}
	}
	public final void release() {
		try {
			((FileLock) this.target).release();
			((FileChannel) this.source).close();
		} catch (IOException e) {
			Log.e("CrossProcessLock", "encountered error while releasing, ignoring", e);
		}
	}

	/**
	 * source is the head and target the tail, and both are null when the queue is empty. A new
	 * node is linked after the tail, and notifyAll wakes any thread waiting in takeNext.
	 */
	public final void enqueue(QueueNode node) {
		synchronized (this) {
			if (this.target != null) {
				((QueueNode)this.target).next = node;
				this.target = node;
			} else if (this.source != null) {
				throw new IllegalStateException("Head present, but no tail");
			} else {
				this.target = (this.source = node);
			}
			this.notifyAll();
		}

	}

	/**
	 * Returns the old head, or null when empty; removing the only node also clears the tail,
	 * restoring the both-null empty state.
	 */
	public final QueueNode pollFirst() {
		synchronized (this) {
			QueueNode head = (QueueNode)this.source;
			if (this.source != null) {
				if ((this.source = ((QueueNode)this.source).next) == null) {
					this.target = null;
				}

			}
			return head;
		}
	}

	/**
	 * Waits at most once, for up to 1000 ms, when the queue is empty, then polls, so it can still
	 * return null. The wait releases the monitor so that enqueue can run meanwhile.
	 */
	public final QueueNode takeNext() throws InterruptedException {
		synchronized (this) {
			if (this.source == null) {
				this.wait(1000);

			}
			return this.pollFirst();
		}
	}

	/**
	 * Builds a function signature via {@code describe} and stores its enhancement under the signature key.
	 */
	public final void addMethod(String name, Function1 describe){
		Map methods = ((SignatureEnhancementBuilder) target).signatures;
		FunctionSignatureBuilder signature = new FunctionSignatureBuilder(this, name);
		describe.invoke(signature);
		// The signature's owner is this instance, so this reads the class name that the builder
		// constructor stored in source.
		String owner = (String) signature.owner.source;
		ArrayList params = signature.parameters;
		// Each parameter is a pair: its first component (a type string) feeds the descriptor, and
		// its second (enhancement info) feeds the parameter enhancements, both in declaration
		// order.
		ArrayList types = new ArrayList(CollectionsKt.collectionSizeOrDefault(params, 10));
		Iterator it = params.iterator();
		while(it.hasNext()){
			types.add((String) ((Pair) it.next()).getFirst());
		}
		String key = kotlin.reflect.jvm.internal.impl.load.kotlin.SignatureBuildingComponents.INSTANCE.signature(owner,
			kotlin.reflect.jvm.internal.impl.load.kotlin.SignatureBuildingComponents.INSTANCE.jvmDescriptor(signature.name, types, (String) signature.returnType.getFirst()));
		TypeEnhancementInfo kind = (TypeEnhancementInfo) signature.returnType.getSecond();
		ArrayList types2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(params, 10));
		Iterator it2 = params.iterator();
		while(it2.hasNext()){
			types2.add((TypeEnhancementInfo) ((Pair) it2.next()).getSecond());
		}
		methods.put(key, new PredefinedFunctionEnhancementInfo(kind, types2, null));
	}
	@Override
	public final void onDataReady(Object resource) {
		SourceFetchTask task = (SourceFetchTask) this.target;
		// The identity check drops results from a load that the task has already replaced, so a
		// stale callback never reaches the task's callback.
		if (task.loadRequest != null && task.loadRequest == ((LoadData) this.source)) {
			DiskCacheStrategy policy = task.helper.cachePolicy;
			// Non-null data from a source the cache policy accepts is stored in dataToCache and
			// the task is rescheduled. Anything else, including a null resource, goes straight to
			// onFetchReady.
			if (resource != null && policy.isDataCacheable(((LoadData) this.source).fetcher.getDataSource())) {
				task.dataToCache = resource;
				task.callback.reschedule();
			} else {
				task.callback.onFetchReady(((LoadData) this.source).sourceKey,
					resource, ((LoadData) this.source).fetcher, ((LoadData) this.source).fetcher.getDataSource(), task.originalKey);
			}
		}
	}
	@Override
	public final void onLoadFailed(Exception e) {
		SourceFetchTask task = (SourceFetchTask) this.target;
		// Uses the same stale-load check as onDataReady, so only a failure of the current load is
		// reported.
		if (task.loadRequest != null && task.loadRequest == ((LoadData) this.source)) {
			task.callback.onFetchFailed(task.originalKey, e,
				((LoadData) this.source).fetcher, ((LoadData) this.source).fetcher.getDataSource());
		}
	}
	@Override
	public final void onDecodeComplete(BitmapPool bitmapPool, Bitmap downsampled) {
		try {
			// The passthrough stream records a read IOException instead of throwing it. If one was
			// recorded, the decoded bitmap goes back to the pool before the exception is rethrown
			// unchanged through sneakyThrow, because this callback declares no checked exceptions.
			IOException iOException = (IOException)((ExceptionPassthroughInputStream)this.target).getException();
			if (null != iOException) {
				if (downsampled != null) {
					bitmapPool.put(downsampled);
				}
				throw iOException;
			}
		}
		catch (Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}
	@Override
	public final void onObtainBounds() {
		RecyclableBufferedInputStream callbacks = (RecyclableBufferedInputStream) this.source;
		synchronized (callbacks) {
			callbacks.fixMarkLimit();
		}
	}

	@Override
	public final Object construct() {
		// Type 14 holds a Class in source and allocates it without running any constructor. Every
		// other type holds an error message in source and throws on each call.
		switch (this.type) {
			case 14: {
				try {
					return UnsafeAllocator.INSTANCE.newInstance((Class) this.source);
				} catch (Exception e) {
					throw new RuntimeException("Unable to create instance of " + this.source + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e);
				}
			}
			default: {
				throw new JsonIOException((String) this.source);
			}
		}
	}

	public static CompositeHelper instance;

	/**
	 * The Kotlin null check rejects a null class name at once; the name becomes the owner of every
	 * signature that addMethod builds.
	 */
	public CompositeHelper(SignatureEnhancementBuilder builder, String className) {
		this.type = 20;
		Intrinsics.checkNotNullParameter(className, "className");
		this.target = builder;
		this.source = className;
	}

	public CompositeHelper(LazyJavaPackageFragmentProvider provider) {
		JavaResolverCache resolverCache = JavaResolverCache.EMPTY;
		this.type = 21;
		this.source = provider;
		this.target = resolverCache;
	}

	public CompositeHelper(Object source) {
		this.type = 22;
		this.source = source;
		this.target = Thread.currentThread();
	}

	/**
	 * Prepares the slots each role needs. Type 5 gets a sentinel entry and a key-to-entry map for
	 * the pool methods, 8 an AtomicReference and the ArrayMap that putList fills, and 12 a map in
	 * source. Types 9, 10 and 23 get nothing, and any other type, including the singleton's 0,
	 * gets a HashMap in target.
	 */
	public CompositeHelper(int type) {
		this.type = type;
		switch (type) {
			case 5:
				this.target = new PoolEntry(null);
				this.source = new HashMap<>();
				break;
			case 12:
				this.source = new HashMap<>();
				break;
			case 8:
				this.source = new AtomicReference<>();
				this.target = new ArrayMap<>();
				break;
			case 9:
			case 10:
			case 23:
				break;
			default:
				this.target = new HashMap<>();
				break;
		}
	}

	/**
	 * Writes each name as a JSON string literal into okio Options; the type 17 instance keeps a
	 * copy of the names in source and the Options in target. For id, the writer emits the name
	 * between two quotes, and dropping the first byte leaves id followed by its closing quote.
	 */
	public static CompositeHelper fromStrings(String... values) {
		try {
			ByteString[] encoded = new ByteString[values.length];
			Buffer buffer = new Buffer();
			for (int i = 0; i < values.length; i++) {
				JsonWriter.of(buffer).value(values[i]);
				// drop the first byte written for each value
				buffer.readByte();
				encoded[i] = buffer.readByteString();
			}
			return new CompositeHelper(values.clone(), Options.of(encoded), 17, 0);
		} catch (IOException e) {
			throw new AssertionError(e);
		}
	}

	@Override
	public final Object get() {
		// Both slots are providers queried on every call: source yields the Context, and target
		// yields the second argument for the registry factory.
		Context context = (Context) ((Provider) this.source).get();
		Object factory = ((Provider) this.target).get();
		return MetadataBackendRegistry_Factory.newInstance(context, factory);
	}

	/**
	 * source maps each key to its entry in a doubly linked list around the sentinel in target. A
	 * missing key gets a fresh entry; for a present key, the caller's key goes to offer() and the
	 * stored one is kept. Either way the entry moves to the front, so the front holds the most
	 * recently requested keys.
	 */
	public final Object getAndRemoveLast(PooledKey key) {
		PoolEntry entry = (PoolEntry) ((Map) this.source).get(key);
		if (entry == null) {
			entry = new PoolEntry(key);
			((Map) this.source).put(key, entry);
		} else {
			key.offer();
		}
		// move the entry right after the head
		entry.prev.next = entry.next;
		entry.next.prev = entry.prev;
		entry.prev =  ((PoolEntry) this.target);
		entry.next = entry.prev.next;
		entry.next.prev = entry;
		entry.prev.next = entry;
		// values stays null until put adds to the entry. The last value is taken: with values [a,
		// b] this returns b and leaves [a], and an empty or new entry yields null.
		int size = entry.values != null ? entry.values.size() : 0;
		return size > 0 ? entry.values.remove(size - 1) : null;
	}

	/**
	 * Removes a value from the last non-empty entry, unlinking empty entries on the way.
	 */
	public final Object evictLast() {
		// Starts at the back of the list, where new puts and the least recently requested keys
		// sit.
		PoolEntry last = ((PoolEntry) this.target).prev;
		while (!last.equals((PoolEntry) this.target)) {
			Object removed = last.values != null
				? last.values.size() > 0
				? last.values.remove(last.values.size() - 1)
				: null
				: null;
			if (removed != null) {
				return removed;
			}
			// An emptied entry is unlinked, removed from the map and its key passed to offer(),
			// and the walk moves toward the front. Null is returned only when every entry was
			// empty.
			last.prev.next = last.next;
			last.next.prev = last.prev;
			((Map) this.source).remove(last.key);
			((PooledKey) last.key).offer();
			last = last.prev;
		}
		return null;
	}

	/**
	 * If conversion throws, the map becomes null and getStringOrDefault falls back to resources
	 * for every key.
	 */
	public final synchronized void setConfig(ConfigData config) {
		try {
			this.source = AbstractEncoder.configToMap(config);
		} catch (Exception e) {
			this.source = null;
		}
	}

	public final synchronized Map getMap() {
		return ((Map) this.source);
	}

	@Override
	final public String toString() {
		String result;
		switch(type) {
			case 5: {
				StringBuilder builder = new StringBuilder();
				builder.append("GroupedLinkedMap( ");
				// Walks the list front to back. With entry a holding two values and b holding one,
				// the text is GroupedLinkedMap( {a:2}, {b:1} ); with no entries it is
				// GroupedLinkedMap(  ).
				PoolEntry list = ((PoolEntry) this.target).next;
				boolean done = false;
				while (!list.equals((PoolEntry) this.target)) {
					done = true;
					builder.append('{');
					builder.append(list.key);
					builder.append(':');
					builder.append(list.values != null ? list.values.size() : 0);
					builder.append("}, ");
					list = list.next;
				}
				if (done) {
					builder.delete(builder.length() - 2, builder.length());
				}
				builder.append(" )");
				result = builder.toString();
				return result;
			}
			default: {
				result = super.toString();
				return result;
			}
		}
	}

	public final void putList(Class modelClass, Class resourceClass, Class transcodeClass, List list) {
		synchronized ((ArrayMap) target) {
			((ArrayMap) target).put(new MultiClassKey(modelClass, resourceClass, transcodeClass), list);
		}
	}
	/**
	 * A new entry is spliced in just before the sentinel, at the back, which evictLast checks
	 * first. An existing entry keeps its place, and the caller's key goes to offer().
	 */
	public final void put(PooledKey key, Object value) {
		PoolEntry entry = (PoolEntry) ((Map) source).get(key);
		if (entry == null) {
			entry = new PoolEntry(key);
			entry.prev.next = entry.next;
			entry.next.prev = entry.prev;
			entry.prev = (((PoolEntry) this.target)).prev;
			entry.next = (((PoolEntry) this.target));
			((PoolEntry) this.target).prev = entry;
			entry.prev.next = entry;
			((Map) this.source).put(key, entry);
		} else {
			key.offer();
		}
		if (entry.values == null) {
			entry.values = new ArrayList();
		}
		entry.values.add(value);
	}
	@Override
	public final void onRequestCompleted(String[] permissions, Bundle extras) {
		// target is the pending request; source is the argument passed to proceed once no
		// permission is missing.
		if (((PermissionRequest)this.target).missingPermissions().isEmpty()) {
			((PermissionRequest)this.target).proceed((String)this.source);
		} else {
			// If permissions are still missing, the listener, when its reference still yields one,
			// gets the missing names as an array.
			if (((PermissionRequest)this.target).listenerRef.get() != null) {
				((PermissionListener)((PermissionRequest)this.target).listenerRef.get()).onPermissionDenied("Storage", "Download", (String[])((PermissionRequest)this.target).missingPermissions().toArray(new String[0]));
			}
			Handler handler = PermissionRequest.handler;
			String tag = PermissionConstants.tag;
		}

	}

	/**
	 * source is the stream and target the array pool handed to the parser. The reset in finally
	 * returns to the stream's mark even if the parser throws, so the next parser starts from the
	 * same bytes.
	 */
	public final int decodeWithReset(ImageHeaderParser value) throws IOException {
		int result = 0;

		try {
			result = value.getOrientation((InputStream)this.source, (ArrayPool)this.target);

		} finally {
			((InputStream)this.source).reset();
		}

		return result;
	}

	/**
	 * Lazily creates the shared type 0 instance, checking again under the class lock so threads
	 * that both saw null do not each create one.
	 */
	public static CompositeHelper getInstance() {
		if (null == instance) {
			synchronized (CompositeHelper.class) {
				if (null == instance) {
					instance = new CompositeHelper(0);
				}
			}
		}
		return instance;
	}

	public final String getStringOrDefault(int resId, String key) {
		// Falls back to the resource when there is no map, the key is absent or its value is
		// empty.
		// The map is read once, so a setConfig on another thread can't change it between the checks.
		Map map = (Map)this.source;
		String value = map != null ? (String)map.get(key) : null;
		if (value != null && !value.isEmpty()) {
			return value;
		} else {
			return BaseApplication.context.getString(resId);
		}
	}

	/**
	 * Subtracts the list's header rows before delegating. With two headers, position 3 becomes 1,
	 * while a header click such as position 1 becomes -1 and is not passed on.
	 */
	public final void onItemClick(View itemView, int position) {
		position -= ((SwipeRecyclerView)this.source).getHeaderCount();
		if (0 <= position) {
			((OnItemClickListener)this.target).onItemClick(itemView, position);
		}
	}


	/**
	 * Returns null when any step finds nothing. A top-level class is looked up in the Java scope
	 * of the first package fragment for its parent name. A nested class first resolves its outer
	 * class recursively, so for Outer.Inner, Outer is found in its package and Inner among Outer's
	 * inner classes by simple name.
	 */
	public final ClassDescriptor findClassDescriptor(JavaClass javaClass) {
		ReflectJavaClass reflectClass = (ReflectJavaClass)javaClass;
		FqName fqName = reflectClass.getFqName();
		ReflectJavaClass outerClass = reflectClass.getOuterClass();
		Class klass = reflectClass.getElement();
		ClassDescriptor result;
		if (outerClass == null) {
			LazyJavaPackageFragmentProvider provider = (LazyJavaPackageFragmentProvider)this.source;
			FqName parent = fqName.parent();
			Intrinsics.checkNotNullExpressionValue(parent, "fqName.parent()");
			LazyJavaPackageFragment fragment = (LazyJavaPackageFragment)CollectionsKt.firstOrNull(provider.getPackageFragments(parent));

			LazyJavaPackageScope packageScope;
			if (fragment != null) {
				packageScope = fragment.getMemberScope().getJavaScope$descriptors_jvm();
			} else {
				packageScope = null;
			}

			if (packageScope != null) {
				Name simpleName = Name.identifier(klass.getSimpleName());
				result = packageScope.findClassifierByJavaClass$descriptors_jvm(javaClass);
			} else {
				result = null;
			}
		} else {
			ClassDescriptor outerDescriptor = this.findClassDescriptor(outerClass);
			MemberScope memberScope;
			if (outerDescriptor == null) {
				memberScope = null;
			} else {
				memberScope = outerDescriptor.getUnsubstitutedInnerClassesScope();
			}

			ClassifierDescriptor classifier;
			if (memberScope == null) {
				classifier = null;
			} else {
				Name simpleName = Name.identifier(klass.getSimpleName());
				classifier = memberScope.getContributedClassifier(simpleName, NoLookupLocation.FROM_JAVA_LOADER);
			}

			// A classifier that is not a ClassDescriptor counts as not found.
			if (classifier instanceof ClassDescriptor) {
				result = (ClassDescriptor)classifier;
			} else {
				result = null;
			}
		}

		return result;
	}

	/**
	 * The generic cast is erased at run time, so any Throwable, checked or not, is thrown without
	 * the caller declaring it. The RuntimeException return type lets a caller write throw
	 * sneakyThrow(...); the method itself never returns.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public Object target;
	public Object source;

}
