/*
 * Shows a looping image carousel built from image paths (loaded through
 * SecondHandDetailsImageLoader) or from drawables, whichever the caller queued. initUI inflates
 * the layout and builds one page image and one dot per entry, then parks the pager near the middle
 * of a very large position range so it can be swiped both ways. start rebuilds the UI and
 * schedules run on a background thread; run posts an empty message, and handleMessage moves the
 * pager one page on. The page listener copies each selected position into currentItem, highlights
 * the matching dot, and pauses the timer ticks while the user drags.
 */
package com.bm.farmer.controller.adapter;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bm.farmer.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 轮播图控件
 */
public class SlideShowView extends FrameLayout implements Runnable,Handler.Callback {
	public Context context;
	public ViewPager viewPager;// 图片轮播
	public Handler handler;
	/**
	 * Holds a pager position, not a list index; after initUI it sits near Integer.MAX_VALUE / 2,
	 * and onPageSelected keeps it equal to the page on screen.
	 */
	public int currentItem = 0;// 当前图片的索引号
	/**
	 * Read by run on the scheduler thread before each tick; the page listener clears it when a
	 * drag starts and sets it again once the pager settles.
	 */
	public boolean bFunction = true;// 自动播放True，滑动时为 False

	// 定义的未播放时轮播点图片，表示未选中
	public Drawable waitDrawable;
	public Drawable currentDrawable; // 当前轮播点
	/**
	 * Null until the first start; each start replaces it and stop shuts it down.
	 */
	public ScheduledExecutorService scheduledExecutorService;
	/**
	 * Read only inside initUI, so a listener set after initUI reaches the pages at the next
	 * rebuild.
	 */
	public View.OnClickListener onClickListener;

	// 轮播图片数据
	public List<Drawable> drawableList;
	public List<ImageView> dotViewList;// 点
	public List<ImageView> imageViewList;// 图片
	public List<String> descriptionList;// 描述
	/**
	 * When this list has entries it wins over drawableList, both in initUI and in getImageSize.
	 */
	public java.util.List<MyImageHolder> imagePathList;// 图片路径数据

	/**
	 * Stores the listener instead of attaching it to the frame; initUI puts it on every page
	 * image.
	 */
	@Override
	public void setOnClickListener(View.OnClickListener onClickListener) {
		this.onClickListener = onClickListener;
	}

	public SlideShowView(Context context) {
		this(context, null);
	}

	public SlideShowView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	// UI线程处理
	@Override
	public boolean handleMessage(Message msg) {
		// Runs on the handler's looper thread. A timer tick's message advances the counter here,
		// so only this thread changes it; onPageSelected passes null to keep its page.
		if (msg != null) {
			currentItem++;
		}
		viewPager.setCurrentItem(currentItem);
		return true;
	}

	public SlideShowView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		drawableList = new ArrayList<>();
		imageViewList = new ArrayList<>();
		dotViewList = new ArrayList<>();
		descriptionList = new ArrayList<>();
		imagePathList = new ArrayList<>();

		currentDrawable = context.getResources().getDrawable(R.drawable.circle_sign_a);
		waitDrawable = context.getResources().getDrawable(R.drawable.circle_sign_b);
		// The handler binds to the looper of the thread that builds the view and sends its
		// messages to handleMessage.
		handler = new Handler(this);
	}

	// 初始化显示界面
	@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
	public void initUI() {
		// The dot and page lists and the layout are rebuilt on every call from the path list or the
		// drawable list.
		dotViewList.clear();
		imageViewList.clear();

		// Clearing first stops repeated calls from stacking one inflated layout on another.
		removeAllViews();
		LayoutInflater.from(context).inflate(R.layout.view_slideshow, this, true);
		LinearLayout dotLinearLayout = (LinearLayout) findViewById(R.id.slideshow_dot_linearLayout);
		viewPager = (ViewPager) findViewById(R.id.slideshow_viewPager);

		dotLinearLayout.removeAllViews();

		if (imagePathList != null && imagePathList.size() > 0) {
			// 初始化轮播点
			for (int i = 0; i < imagePathList.size(); i++) {

				// 加载小点
				ImageView dotView = new ImageView(context);
				dotView.setImageDrawable(waitDrawable);
				dotViewList.add(dotView);
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
				params.leftMargin = 10;
				params.rightMargin = 10;
				// Converts 10 dp to pixels for the bottom margin, so a density of 3 gives 30 px;
				// the side margins stay at a raw 10 px.
				params.bottomMargin = Math.round(getContext().getResources().getDisplayMetrics().density * 10);
				dotLinearLayout.addView(dotView, params);

				// 加载图片
				ImageView imageView = new ImageView(context);
				SecondHandDetailsImageLoader.displayImage(imagePathList.get(i).path, imageView);
				// The caller's tag goes under the slideImageId key, apart from the plain tag that
				// holds the page index below.
				imageView.setTag(R.id.slideImageId, imagePathList.get(i).tag);
				imageView.setOnClickListener(onClickListener);
				imageView.setScaleType(ImageView.ScaleType.FIT_XY);
				imageView.setTag(i);
				imageViewList.add(imageView);
			}
		} else {
			// 如果集合为空，直接返回
			if (drawableList == null || drawableList.size() == 0) {
				// With no images at all, the pager gets no adapter and the dot at index 0 is never
				// read.
				return;
			} else {
				for (int i = 0; i < drawableList.size(); i++) {

					// 加载小点
					ImageView dotView = new ImageView(context);
					dotView.setImageDrawable(waitDrawable);
					dotViewList.add(dotView);
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
					params.leftMargin = 10;
					params.rightMargin = 10;
					params.bottomMargin = Math.round(getContext().getResources().getDisplayMetrics().density * 10);
					dotLinearLayout.addView(dotView, params);

					// 加载图片
					ImageView imageView = new ImageView(context);
					imageView.setBackground(drawableList.get(i));
					imageView.setOnClickListener(onClickListener);
					imageView.setScaleType(ImageView.ScaleType.FIT_XY);
					imageView.setTag(i);
					imageViewList.add(imageView);
				}
			}
		}
		// Both loops add at least one dot before this point, so index 0 exists.
		dotViewList.get(0).setImageDrawable(currentDrawable);
		viewPager.setAdapter(new SlideShowPagerAdapter(imageViewList));
		// The listener is attached before the jump below, so the jump is reported to
		// onPageSelected and sets currentItem.
		viewPager.addOnPageChangeListener(new MyChangeListener());
		// 从中间位置开始，以便左右循环滑动
		int index = (Integer.MAX_VALUE / 2) % imageViewList.size();
		// 对齐到第一张图片
		int items = Integer.MAX_VALUE / 2 - index;
		viewPager.setCurrentItem(items);
	}

	// 开始前处理
	public void start() {
		// Rebuilding here picks up every image added since the last start.
		initUI();

		stop();
		scheduledExecutorService = Executors.newSingleThreadScheduledExecutor();
		// The first tick comes after 1 s, then one every 3 s on a background thread. Each start
		// stops the previous executor and creates a new one.
		scheduledExecutorService.scheduleAtFixedRate(this, 1, 3, TimeUnit.SECONDS);
	}

	// 停止
	public void stop() {
		// shutdown cancels the periodic tick, but a message already posted can still move the page
		// once.
		if (scheduledExecutorService != null && !scheduledExecutorService.isShutdown())
			scheduledExecutorService.shutdown();
	}

	// 加载图片(Drawable)
	public void addImage(Drawable drawable) {
		drawableList.add(drawable);
	}

	// 加载图片路径
	public void addImagePath(String imagePath) {
		// The tag is null here, so the page stores null under slideImageId.
		imagePathList.add(new MyImageHolder(imagePath, null));
	}

	// 加载图片路径及其标记
	public void addImagePath(String imagePath, Object tag) {
		imagePathList.add(new MyImageHolder(imagePath, tag));
	}

	// 清除图片
	public void clearImage() {
		// Leaves the timer and the pages on screen alone; the view changes only at the next
		// initUI.
		dotViewList.clear();
		drawableList.clear();
		imagePathList.clear();
		imageViewList.clear();
	}

	// 获取图片个数
	public int getImageSize() {
		{
			// Matches the choice made in initUI: the path count when any paths exist, otherwise
			// the drawable count.
			return imagePathList.size() == 0 ? drawableList.size() : imagePathList.size();
		}
	}

	// ViewPage滑动改变监听器
	class MyChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageScrollStateChanged(int state) {
			// 1 and 2 are ViewPager's dragging and settling states; going idle leaves the flag as
			// it is.
			switch (state) {
			case 1:// 正在被拖动
				bFunction = false;
				break;
			case 2:// 滑动状态
				bFunction = true;
				break;
			}

		}

		@Override
		public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

		}

		@Override
		public void onPageSelected(int position) {
			currentItem = position;
			// With a null message the counter is not raised, so the pager is set to the page it
			// already shows.
			handleMessage(null);
			for (int i = 0; i < dotViewList.size(); i++) {
				// Positions are large, so the remainder picks the dot: with 4 dots, position
				// 1073741821 gives dot 1.
				if (i == position || i == (position % dotViewList.size())) {
					dotViewList.get(i).setImageDrawable(currentDrawable);
					continue;
				}
				dotViewList.get(i).setImageDrawable(waitDrawable);
			}
		}

	}

	// 每隔一段时间执行自动滚动操作
	@Override
	public void run() {
		// Runs on the scheduler thread. It leaves advancing the counter and the page change to
		// handleMessage.
		if (bFunction) {
			// The empty message arrives in handleMessage as non-null, which raises currentItem by
			// one.
			handler.obtainMessage().sendToTarget();
		}
	}

	// 存储图片路径
	class MyImageHolder {
		/**
		 * Pairs an image path with the caller's tag for initUI.
		 */
		public MyImageHolder(String path, Object tag) {
			this.path = path;
			this.tag = tag;
		}

		public final String path;
		public final Object tag;
	}
}
