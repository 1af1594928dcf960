#!/usr/bin/env python3
"""Writes the binding classes that the tree lacks, in the generated style, from a short spec of what their
users touch (build/tools/bindspecs.py). Data binding: the abstract *Binding and its *BindingImpl (views by id,
variables stored; the layouts carry no expressions). View binding: one class with bind(View).
usage: python3 build/tools/bindgen.py      (from the project root)"""
import os, sys

sys.path.insert(0, os.path.dirname(__file__))
from bindings import snake
import bindspecs

JAVA = os.path.join(os.getcwd(), 'src/main/java')
APP_R = 'com.belberio.cpms.R'
APP_BR = 'com.belberio.cpms.BR'
CL = 'androidx.constraintlayout.widget.ConstraintLayout'


def S(t):
    return t.rsplit('.', 1)[-1]


def imports_of(types):
    out = set()
    for t in types:
        if '.' in t and not t.startswith('java.lang.'):
            out.add(t)
    return ['import %s;' % i for i in sorted(out)]


def view_binding(pkg, cls, layout, root, fields):
    imps = imports_of(['android.view.LayoutInflater', 'android.view.View', 'android.view.ViewGroup',
                       'androidx.annotation.NonNull', 'androidx.annotation.Nullable', 'androidx.viewbinding.ViewBinding',
                       'androidx.viewbinding.ViewBindings', root] + [t for t, n in fields])
    o = ['package %s;' % pkg, ''] + imps + ['', 'public final class %s implements ViewBinding {' % cls, '  @NonNull',
                                            '  private final %s rootView;' % S(root), '']
    for t, n in fields:
        o += ['  @NonNull', '  public final %s %s;' % (S(t), n), '']
    params = ', '.join(['@NonNull %s rootView' % S(root)] + ['@NonNull %s %s' % (S(t), n) for t, n in fields])
    o += ['  private %s(%s) {' % (cls, params), '    this.rootView = rootView;']
    o += ['    this.%s = %s;' % (n, n) for t, n in fields]
    o += ['  }', '', '  @Override', '  @NonNull', '  public %s getRoot() {' % S(root), '    return rootView;', '  }', '',
          '  @NonNull', '  public static %s inflate(@NonNull LayoutInflater inflater) {' % cls,
          '    return inflate(inflater, null, false);', '  }', '', '  @NonNull',
          '  public static %s inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,' % cls,
          '      boolean attachToParent) {', '    View root = inflater.inflate(%s.layout.%s, parent, false);' % (APP_R, layout),
          '    if (attachToParent) {', '      parent.addView(root);', '    }', '    return bind(root);', '  }', '',
          '  @NonNull', '  public static %s bind(@NonNull View rootView) {' % cls, '    int id;', '    missingId: {']
    args = []
    for t, n in fields:
        inc = t.endswith('Binding')
        o += ['      id = %s.id.%s;' % (APP_R, n),
              '      %s %s = ViewBindings.findChildViewById(rootView, id);' % ('View' if inc else S(t), n),
              '      if (%s == null) {' % n, '        break missingId;', '      }']
        if inc:
            o += ['      %s binding_%s = %s.bind(%s);' % (S(t), n, S(t), n)]
        o += ['']
        args.append(('binding_' if inc else '') + n)
    o += ['      return new %s((%s) rootView%s);' % (cls, S(root), ''.join(', ' + a for a in args)), '    }',
          '    String missingId = rootView.getResources().getResourceName(id);',
          '    throw new NullPointerException("Missing required view with ID: ".concat(missingId));', '  }', '}']
    return '\n'.join(o) + '\n'


def data_binding(pkg, cls, layout, fields, variables, root=None):
    imps = imports_of(['android.view.LayoutInflater', 'android.view.View', 'android.view.ViewGroup',
                       'androidx.databinding.DataBindingUtil', 'androidx.databinding.ViewDataBinding'] +
                      [t for t, n in fields] + [t for n, t in variables])
    o = ['package %s;' % pkg, ''] + imps + ['', 'public abstract class %s extends ViewDataBinding {' % cls]
    for t, n in fields:
        o += ['  public final %s %s;' % (S(t), n), '']
    for n, t in variables:
        o += ['  protected %s m%s;' % (S(t), n[0].upper() + n[1:]), '']
    params = ', '.join(['Object _bindingComponent', 'View _root', 'int _localFieldCount'] +
                       ['%s %s' % (S(t), n) for t, n in fields])
    o += ['  protected %s(%s) {' % (cls, params), '    super(_bindingComponent, _root, _localFieldCount);']
    o += ['    this.%s = %s;' % (n, n) for t, n in fields]
    o += ['  }', '']
    for n, t in variables:
        N = n[0].upper() + n[1:]
        o += ['  public abstract void set%s(%s %s);' % (N, S(t), n), '',
              '  public %s get%s() {' % (S(t), N), '    return m%s;' % N, '  }', '']
    o += ['  public static %s inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {' % cls,
          '    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());', '  }', '',
          '  public static %s inflate(LayoutInflater inflater) {' % cls,
          '    return inflate(inflater, null, false, DataBindingUtil.getDefaultComponent());', '  }', '',
          '  public static %s bind(View view) {' % cls, '    return bind(view, DataBindingUtil.getDefaultComponent());', '  }', '',
          '  public static %s inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,' % cls,
          '      Object component) {',
          '    return ViewDataBinding.<%s>inflateInternal(inflater, %s.layout.%s, root, attachToRoot, component);' % (cls, APP_R, layout),
          '  }', '', '  public static %s bind(View view, Object component) {' % cls,
          '    return (%s) bind(component, view, %s.layout.%s);' % (cls, APP_R, layout), '  }', '}']
    abstract = '\n'.join(o) + '\n'
    impl = data_binding_impl(pkg, cls, fields, variables, root)
    return abstract, impl


def data_binding_impl(pkg, cls, fields, variables, root='androidx.constraintlayout.widget.ConstraintLayout'):
    n = len(fields)
    imps = imports_of(['android.util.SparseIntArray', 'android.view.View'] + [t for t, f in fields] +
                      [t for v, t in variables])
    o = ['package %s;' % pkg, ''] + imps + ['', 'public class %sImpl extends %s {' % (cls, cls), '',
                                            '  private static final IncludedLayouts sIncludes;',
                                            '  private static final SparseIntArray sViewsWithIds;', '  static {',
                                            '    sIncludes = null;', '    sViewsWithIds = new SparseIntArray();']
    for i, (t, f) in enumerate(fields, 1):
        o.append('    sViewsWithIds.put(%s.id.%s, %d);' % (APP_R, f, i))
    o += ['  }', '', '  private final %s mboundView0;' % root, '', '  private long mDirtyFlags = -1L;', '',
          '  public %sImpl(Object bindingComponent, View root) {' % cls,
          '    this(bindingComponent, root, mapBindings(bindingComponent, root, %d, sIncludes, sViewsWithIds));' % (n + 1),
          '  }', '', '  private %sImpl(Object bindingComponent, View root, Object[] bindings) {' % cls,
          '    super(bindingComponent, root, 0%s);' % ''.join('\n        , (%s) bindings[%d]' % (S(t), i)
                                                      for i, (t, f) in enumerate(fields, 1)),
          '    this.mboundView0 = (%s) bindings[0];' % root, '    this.mboundView0.setTag(null);', '    setRootTag(root);', '    invalidateAll();', '  }', '',
          '  @Override', '  public void invalidateAll() {', '    synchronized (this) {',
          '      mDirtyFlags = 0x%xL;' % (1 << len(variables)), '    }', '    requestRebind();', '  }', '',
          '  @Override', '  public boolean hasPendingBindings() {', '    synchronized (this) {',
          '      return mDirtyFlags != 0;', '    }', '  }', '', '  @Override',
          '  public boolean setVariable(int variableId, Object variable) {', '    boolean variableSet = true;']
    first = True
    for v, t in variables:
        N = v[0].upper() + v[1:]
        o += ['    %sif (%s.%s == variableId) {' % ('' if first else '} else ', APP_BR, v),
              '      set%s((%s) variable);' % (N, S(t))]
        first = False
    if variables:
        o += ['    } else {', '      variableSet = false;', '    }']
    else:
        o += ['    variableSet = false;']
    o += ['    return variableSet;', '  }', '']
    for i, (v, t) in enumerate(variables):
        N = v[0].upper() + v[1:]
        o += ['  @Override', '  public void set%s(%s %s) {' % (N, S(t), v), '    this.m%s = %s;' % (N, v),
              '    synchronized (this) {', '      mDirtyFlags |= 0x%xL;' % (1 << i), '    }', '  }', '']
    o += ['  @Override', '  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {',
          '    return false;', '  }', '', '  @Override', '  protected void executeBindings() {',
          '    synchronized (this) {', '      mDirtyFlags = 0;', '    }', '  }', '}']
    return '\n'.join(o) + '\n'


def read_abstract(pkg, cls):
    import re
    from srcindex import Src, index
    rel = pkg.replace('.', '/') + '/' + cls + '.java'
    src = Src(JAVA, rel)
    t = src.text
    def res(n):
        r = src.resolve(n, set())
        if r:
            return r
        if n in ('View', 'ViewGroup'):
            return 'android.view.' + n
        return n if '.' in n else 'android.widget.' + n
    m = re.search(r'(?:public|protected)\s+' + cls + r'\s*\(([^)]*)\)', t)
    ps = [re.sub(r'@[\w.]+\s+', '', p).split() for p in m.group(1).split(',')][3:]
    fields = [(res(p[-2]), p[-1]) for p in ps]
    variables = [(v[0].lower() + v[1:], res(ty)) for v, ty in
                 re.findall(r'abstract\s+void\s+set(\w+)\s*\(\s*(?:@[\w.]+\s+)*([\w.<>]+)\s+\w+\s*\)', t)]
    return fields, variables


def write(pkg, cls, text):
    p = os.path.join(JAVA, pkg.replace('.', '/'), cls + '.java')
    if os.path.exists(p) and 'bindgen' not in open(p).read() and 'public class' not in text[:0]:
        pass
    os.makedirs(os.path.dirname(p), exist_ok=True)
    open(p, 'w').write(text)
    print('wrote', p[len(JAVA) + 1:])


def main():
    for spec in bindspecs.SPECS:
        pkg, cls, kind = spec['pkg'], spec['cls'], spec['kind']
        layout = spec.get('layout') or snake(cls[:-len('Binding')])
        fields = spec.get('fields', [])
        if kind == 'view':
            write(pkg, cls, view_binding(pkg, cls, layout, spec.get('root', 'androidx.constraintlayout.widget.ConstraintLayout'), fields))
        elif kind == 'data':
            a, i = data_binding(pkg, cls, layout, fields, spec.get('vars', []), spec.get('root', CL))
            write(pkg, cls, a)
            write(pkg, cls + 'Impl', i)
        elif kind == 'abstract':  # the Impl is in the tree: the abstract class it extends
            a, i = data_binding(pkg, cls, layout, fields, spec.get('vars', []))
            write(pkg, cls, a)
        elif kind == 'impl':      # the abstract class is in the tree: its Impl only
            fields, variables = read_abstract(pkg, cls)
            write(pkg, cls + 'Impl', data_binding_impl(pkg, cls, fields, variables, spec.get('root', CL)))


if __name__ == '__main__':
    main()
