/*
 * Load-more handler for the student list. While more data may exist it advances the page and
 * requests it; otherwise it only closes the load-more indicator.
 */
package com.braleto.waiyuan.fragment;

import com.braleto.waiyuan.view.OnPromptActionListener;

class MyStudentLoadMoreListener
  implements OnPromptActionListener
{
  final MyStudentFragment fragment;

  MyStudentLoadMoreListener(MyStudentFragment fragment)
  {
    this.fragment = fragment;
  }

  @Override
  public void onAction()
  {
    if (!this.fragment.noMoreData)
    {
      this.fragment.nextPage();
      this.fragment.requestStudents();
      return;
    }
    this.fragment.listStudent.onLoadMoreComplete();
  }
}
